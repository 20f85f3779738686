/*
 * Shapes of address data exchanged with the server: address types, a request to validate city,
 * street and house, and the answer with zone checks and coordinates.
 */
package live.dots.dto.address

data class AddressTypeDto(val id: Int, val title: String)

data class AddressValidationRequestDto(
    val cityId: String?,
    val cityMonoCompanyId: String?,
    val city: String?,
    val street: String?,
    val house: String?,
)

/** cityId is null when no city of the account has the address's city name. */
data class AddressValidationDto(
    val cityId: String?,
    val isPositionValid: Boolean,
    val isInDeliveryZone: Boolean,
    val lat: Double?,
    val lng: Double?,
)
