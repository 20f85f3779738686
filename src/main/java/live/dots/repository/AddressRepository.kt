/*
 * Gives the address screens their cities, address types and saved address. Cities come from the
 * API and are copied into the local database, so getCity can usually answer without a request. The
 * chosen city and the user's address go to local storage, the address as JSON through Gson.
 * validateAddress combines the stored current city with the address the user typed.
 */
package live.dots.repository

import com.google.gson.Gson
import live.dots.database.dao.CityDao
import live.dots.database.entity.CityEntity
import live.dots.dto.address.AddressValidationDto
import live.dots.dto.address.AddressValidationRequestDto
import live.dots.local.LocalStorageService
import live.dots.mapper.toModel
import live.dots.model.address.AddressType
import live.dots.model.address.UserAddress
import live.dots.model.city.City
import live.dots.model.general.Coordinates
import live.dots.network.ApiService

class AddressRepository(
    private val localStorageService: LocalStorageService,
    private val apiService: ApiService,
    private val gson: Gson,
    private val cityDao: CityDao
) {

    /** Loads the cities and keeps them for [getCity]. */
    suspend fun getCities(): List<City> {
        val cities = apiService.getCities().map { it.toModel() }
        // Every load writes all cities back, so later getCity calls can find any of them locally.
        cityDao.insertAll(cities.map {
            CityEntity(it.id, it.name, it.status, it.timezone, it.currencyPrefix, it.currencySuffix,
                it.centerCoordinates?.lat, it.centerCoordinates?.lng)
        })
        return cities
    }

    /** A kept city, or the loaded one when none is kept under that id. */
    suspend fun getCity(id: String): City? =
        cityDao.getCity(id)?.let {
            // A centre is rebuilt only when both latitude and longitude were stored; if either is
            // missing there is no centre.
            City(it.id, it.name, it.status, it.timezone, it.currencyPrefix, it.currencySuffix,
                if (it.centerLat != null && it.centerLng != null) Coordinates(it.centerLat, it.centerLng) else null)
        } ?: getCities().firstOrNull { it.id == id }

    /**
     * Writes each part of the city under its own storage call. The centre is written as JSON, or
     * as null when the city has none.
     */
    fun selectCity(city: City) = with(localStorageService) {
        setCurrentCityId(city.id)
        setCurrentCityName(city.name)
        setCityCenter(city.centerCoordinates?.let { gson.toJson(it) })
        setTimezone(city.timezone)
        setCurrency(city.currencyPrefix, city.currencySuffix)
    }

    fun getCurrentCityId() = localStorageService.getCurrentCityId()

    /**
     * Returns null when no address has been saved.
     */
    fun getUserAddress(): UserAddress? =
        localStorageService.getUserAddress()?.let { gson.fromJson(it, UserAddress::class.java) }

    fun saveUserAddress(address: UserAddress) = localStorageService.setUserAddress(gson.toJson(address))

    suspend fun getAddressTypes(cityId: String?): List<AddressType> =
        apiService.getAddressTypes(cityId).map { it.toModel() }

    /**
     * The current city id is read at call time, so it reflects the most recent selectCity.
     */
    suspend fun validateAddress(address: UserAddress, cityMonoCompanyId: String?): AddressValidationDto =
        apiService.validateAddress(
            AddressValidationRequestDto(
                localStorageService.getCurrentCityId(), cityMonoCompanyId,
                address.city, address.street, address.house
            )
        )
}
