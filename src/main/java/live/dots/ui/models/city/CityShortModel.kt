/*
 * City list row holding the City plus its name, status and nullable center, all copied at
 * construction.
 */
package live.dots.ui.models.city

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.model.city.City
import live.dots.model.general.Coordinates

class CityShortModel(val city: City) : ViewModel {
    val name: String = city.name
    val status: Int = city.status
    val centerCoordinates: Coordinates? = city.centerCoordinates
}
