/*
 * Loads the cities once, when the view model is created, and publishes them with an "another city"
 * row at the end. selectCity records the choice through AddressRepository and logs it.
 */
package live.dots.ui.city

import androidx.core.os.bundleOf
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.analytic.AnalyticEvent
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState
import live.dots.ui.models.city.AnotherCityModel
import live.dots.ui.models.city.CityShortModel

class CityListViewModel(
    private val addressRepository: AddressRepository,
    private val analyticManager: AnalyticManager,
    localStorageService: LocalStorageService
) : CoroutineViewModel() {

    /** The cities, then the "another city" row. */
    val viewState = MutableStateFlow<ViewState<List<ViewModel>>>(ViewState.Idle)

    init {
        launch {
            viewState.value = ViewState.Loading
            try {
                val cities = addressRepository.getCities().map { CityShortModel(it) }
                // AnotherCityModel always closes the list, even when no city comes back.
                viewState.value = ViewState.Data(cities + AnotherCityModel())
            } catch (e: Exception) {
                // A failed load puts the error in place of the whole list.
                viewState.value = ViewState.Error(e)
            }
        }
    }

    /** Stores the city (id, name, centre, timezone, currency) in local storage. */
    fun selectCity(model: CityShortModel) {
        addressRepository.selectCity(model.city)
        // The logged event carries only the city id, under the key city_id.
        analyticManager.logEvent(AnalyticEvent.SelectCity, bundleOf("city_id" to model.city.id))
    }
}
