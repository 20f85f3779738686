/*
 * Drives an address form: it loads the city's address types as selectable chips, tracks the chosen
 * type and validates the entered address. Results travel on three flows: viewState for loading,
 * chips and errors; errorAction for missing fields; and addressNavigationState for the validation
 * outcome. A successful validation redraws the chips from the stored types, so getAddressTypes
 * must run first, or the row will be empty.
 */
package live.dots.ui.address.base

import android.app.Application
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.local.LocalStorageService
import live.dots.model.address.AddressType
import live.dots.model.address.UserAddress
import live.dots.ui.address.AddressNavigationState
import live.dots.ui.address.validation.AddressDetailsInteractor
import live.dots.ui.address.validation.AddressValidateAction
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState
import live.dots.ui.models.filters.TypesFilterModel
import live.dots.ui.models.intro.IntroCompositeModel

open class BaseAddressViewModel(
    private val addressDetailsInteractor: AddressDetailsInteractor,
    localStorageService: LocalStorageService,
    context: Application
) : CoroutineViewModel() {

    /** Data holds one row with the address type chips. */
    val viewState = MutableStateFlow<ViewState<List<ViewModel>>>(ViewState.Idle)
    /** Shared flows, so a repeated result is delivered again and nothing replays on return. */
    val errorAction = MutableSharedFlow<List<AddressValidateAction>?>(extraBufferCapacity = 1)
    val addressNavigationState = MutableSharedFlow<AddressNavigationState?>(extraBufferCapacity = 1)

    /**
     * Kept from getAddressTypes, so choosing a type redraws the chips without another request.
     */
    private var types: List<AddressType> = emptyList()
    /**
     * Starts at 0, which selects the first chip.
     */
    private var selectedType = 0

    fun getAddressTypes(cityId: String?) = launch {
        viewState.value = ViewState.Loading
        try {
            types = addressDetailsInteractor.getAddressTypes(cityId)
            showTypes()
        } catch (e: Exception) {
            // A failed load leaves the previously loaded types in place.
            viewState.value = ViewState.Error(e)
        }
    }

    /** The type ids are their positions, so the index is the selected type. */
    fun onTypeFilterClicked(index: Int) {
        selectedType = index
        showTypes()
    }

    /** Empty required fields are reported first; otherwise the API decides where to go. */
    fun validateUserAddress(address: UserAddress, cityMonoCompanyId: String?) = launch {
        val emptyFields = addressDetailsInteractor.getEmptyFields(address)
        // Returns before the loading state is set, so the form stays as it was.
        if (emptyFields.isNotEmpty()) {
            errorAction.emit(emptyFields)
            return@launch
        }
        viewState.value = ViewState.Loading
        try {
            val state = addressDetailsInteractor.validateAddress(address, cityMonoCompanyId)
            // Replaces the loading state before the outcome is emitted.
            showTypes()
            addressNavigationState.emit(state)
        } catch (e: Exception) {
            viewState.value = ViewState.Error(e)
        }
    }

    private fun showTypes() {
        // Example: types with ids 0, 1 and 2 and selectedType 1 mark only the second chip as
        // selected.
        val chips = types.map { TypesFilterModel(it.id, it.title, it.id == selectedType) }
        viewState.value = ViewState.Data(listOf(IntroCompositeModel(chips)))
    }
}
