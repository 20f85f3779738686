/*
 * Small shared values: a titled notice, and a latitude and longitude pair that is Serializable.
 */
package live.dots.model.general

import java.io.Serializable

data class NoticeMessage(val title: String?, val message: String?)

data class Coordinates(val lat: Double, val lng: Double) : Serializable
