/*
 * Holds the user's delivery address and the geocoding answer that places an address in a city.
 * UserAddress is saved as JSON and gains cityId, lat and lng only after a successful validation.
 */
package live.dots.model.address

import java.io.Serializable

/** type: 0 flat, 1 house, 2 office (the address types' ids). */
data class UserAddress(
    val type: Int,
    val city: String?,
    val street: String?,
    val house: String?,
    val flat: String?,
    val stage: String?,
    val note: String?,
    val title: String?,
    val isDefault: Boolean,
    val cityId: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)

/**
 * The id matches UserAddress.type and the chip's position on the address form.
 */
data class AddressType(val id: Int, val title: String)

data class ReverseGeocodingResponse(
    val cityId: String?,
    val cityMonoCompanyId: String?,
    val geocodedAddress: GeocodedAddress,
) : Serializable

data class GeocodedAddress(val cityName: String?, val street: String?, val house: String?) : Serializable
