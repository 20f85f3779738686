/*
 * Applies the address form's rules between the view model and the address repository.
 * getEmptyFields checks the required fields locally, with no request. validateAddress asks the API
 * and turns the answer into navigation flags. Along the way it may switch the current city and
 * save the address.
 */
package live.dots.ui.address.validation

import live.dots.model.address.AddressType
import live.dots.model.address.UserAddress
import live.dots.repository.AddressRepository
import live.dots.ui.address.AddressNavigationState

class AddressDetailsInteractor(private val addressRepository: AddressRepository) {

    suspend fun getAddressTypes(cityId: String?): List<AddressType> = addressRepository.getAddressTypes(cityId)

    /** City, street and house are required; a flat (type 0) also needs its flat and stage. */
    fun getEmptyFields(address: UserAddress): List<AddressValidateAction> = listOfNotNull(
        AddressValidateAction.EMPTY_CITY.takeIf { address.city.isNullOrBlank() },
        AddressValidateAction.EMPTY_STREET.takeIf { address.street.isNullOrBlank() },
        AddressValidateAction.EMPTY_HOUSE.takeIf { address.house.isNullOrBlank() },
        AddressValidateAction.EMPTY_FLAT.takeIf { address.type == 0 && address.flat.isNullOrBlank() },
        AddressValidateAction.EMPTY_STAGE.takeIf { address.type == 0 && address.stage.isNullOrBlank() },
    )

    /**
     * Validates the address against the API. A found city that is not paused becomes the user's
     * city; the address is stored only when it can be delivered to.
     */
    suspend fun validateAddress(address: UserAddress, cityMonoCompanyId: String?): AddressNavigationState {
        val result = addressRepository.validateAddress(address, cityMonoCompanyId)
        // If the answer has no city id, or the id is neither stored nor in a fresh city list,
        // every flag is false and nothing is stored.
        val city = result.cityId?.let { addressRepository.getCity(it) }
            ?: return AddressNavigationState(false, false, false, false, false)
        val isCityOnPause = city.status == CITY_STATUS_PAUSED
        // Compared before selectCity runs, because selectCity would make the two ids equal.
        val isUserCityUpdated = city.id != addressRepository.getCurrentCityId()
        if (!isCityOnPause) addressRepository.selectCity(city)
        if (!isCityOnPause && result.isPositionValid && result.isInDeliveryZone) {
            // Example: in a paused city nothing is saved even for a valid point. Otherwise the
            // saved address gains the city id and the coordinates the API returned.
            addressRepository.saveUserAddress(address.copy(cityId = city.id, lat = result.lat, lng = result.lng))
        }
        return AddressNavigationState(true, isCityOnPause, result.isPositionValid, result.isInDeliveryZone, isUserCityUpdated)
    }

    private companion object {
        const val CITY_STATUS_PAUSED = 2
    }
}
