/*
 * Server shape of a city; DataMapper turns a null centerCoordinates into a null Coordinates.
 */
package live.dots.dto.city

data class CityDto(
    val id: String,
    val name: String,
    val status: Int,
    val timezone: String?,
    val currencyPrefix: String?,
    val currencySuffix: String?,
    val centerCoordinates: CoordinatesDto?,
)

data class CoordinatesDto(val lat: Double, val lng: Double)
