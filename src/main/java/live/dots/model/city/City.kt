/*
 * A city the app can serve, with its time zone, currency affixes and optional map centre; status 2
 * marks a paused city.
 */
package live.dots.model.city

import live.dots.model.general.Coordinates

data class City(
    val id: String,
    val name: String,
    val status: Int,
    val timezone: String?,
    val currencyPrefix: String?,
    val currencySuffix: String?,
    val centerCoordinates: Coordinates?,
)
