/*
 * Lets the user review or type an address, validates it through the view model and either shows a
 * dialog or moves on to the company list. On view creation it starts collecting three view-model
 * flows, loads address types, and prefills city, street and house from a passed geocoding
 * response. Pressing confirm disables the button, gathers the form through collectInfo and asks
 * the view model to validate. The result comes back through addressNavigationState; dialogs that
 * keep the user on this screen re-enable the button.
 */
package live.dots.ui.address.manual

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.dots.R
import live.dots.model.address.ReverseGeocodingResponse
import live.dots.ui.address.AddressNavigationState
import live.dots.ui.common.ViewState
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.ui.common.base.VerticalAlignedDialogFragment
import live.dots.ui.common.custom.DotsConfirmButton
import live.dots.ui.common.custom.DotsProgressBar

@AndroidEntryPoint
class ManualEditAddressFragment : Hilt_ManualEditAddressFragment() {

    companion object {
        /**
         * Bundle key under which the caller passes a serializable ReverseGeocodingResponse.
         */
        const val ARG_RESPONSE = "arg_response"
    }

    private val viewModel by viewModels<ManualEditAddressViewModel>()

    /**
     * Stays null when the screen is opened without a geocoded result; its cityMonoCompanyId is
     * sent with validation and decides the monocompany flag on navigation.
     */
    private var response: ReverseGeocodingResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is started before the address-type request below is issued.
        setupObserving()

        // Exactly one address-type load runs: with a null city id when no response was passed or
        // arguments are null, otherwise with the response's cityId in the block below.
        val hasResponseObject = arguments?.getSerializable(ARG_RESPONSE) != null
        if (!hasResponseObject) viewModel.getAddressTypes(null)

        arguments?.let {
            it.getSerializable(ARG_RESPONSE)?.let { result ->
                response = result as ReverseGeocodingResponse
                viewModel.getAddressTypes(response!!.cityId)

                val address = response!!.geocodedAddress
                showData(address.cityName, address.street, address.house)
            }
        }

        requireView().findViewById<DotsConfirmButton>(R.id.button).setOnClick {
            // The button stays disabled until a validation outcome reopens it, which blocks
            // repeated submits.
            requireView().findViewById<DotsConfirmButton>(R.id.button).isButtonEnabled = false
            val address = collectInfo()
            // The monocompany id is null when no response was passed.
            viewModel.validateUserAddress(address, response?.cityMonoCompanyId)
        }
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onFilterSelected(id: Int) = viewModel.onTypeFilterClicked(id)

    fun setupObserving() {
        viewModel.viewState
            .onEach {
                when (it) {
                    is ViewState.Data -> {
                        // The item list is replaced as a whole, so the entire list is redrawn.
                        adapter.items = it.data
                        adapter.notifyDataSetChanged()
                    }
                    is ViewState.Error -> showErrorDialog(it.error)
                }
                // Evaluated for every emitted state, so the progress bar shows only while the
                // state is Loading and hides once data or an error arrives.
                requireView().findViewById<DotsProgressBar>(R.id.progress).isVisible = it is ViewState.Loading
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorAction
            .onEach { handleEmptyFieldsError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.addressNavigationState
            .onEach { handleValidationAddress(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The checks run in order and the first match wins. For example, a state with a found city
     * that is not paused, an invalid position and outside the delivery zone shows the
     * undefined-address popup, not the delivery popup. A null state does nothing.
     */
    private fun handleValidationAddress(addressState: AddressNavigationState?) =
        when {
            addressState == null -> Unit
            !addressState.isCityIdFound -> showCityUnavailableAlert()
            addressState.isCityOnPause -> {
                BaseDialogFragment(
                    requireContext(),
                    title = res.getString(R.string.service_temporary_unavailable),
                    description = res.getString(R.string.service_unavailable_description),
                    positiveTitle = res.getString(R.string.general_close),
                    positiveAction = { dialog, _ -> dialog.dismiss() },
                ).show()

                // The pause dialog leaves the user here, so the submit button is enabled again.
                requireView().findViewById<DotsConfirmButton>(R.id.button).isButtonEnabled = true
            }
            !addressState.isPositionValid -> showUndefinedAddressPopup(addressState.isUserCityUpdated)
            !addressState.isInDeliveryZone -> showUnavailableDeliveryByAddressPopup(addressState.isUserCityUpdated)
            else -> navigateToCompanyList(addressState.isUserCityUpdated)
        }

    private fun navigateToCompanyList(isUserCityUpdated: Boolean) {
        // True only when cityMonoCompanyId is non-null and non-empty; with no response this gives
        // false.
        val isMonocompany = !response?.cityMonoCompanyId.isNullOrEmpty()
        val bundle = bundleOf(
            "is_user_city_updated" to isUserCityUpdated,
            "is_monocompany" to isMonocompany,
        )
        findNavController().navigate(R.id.manualAddressEditFragment_toCompanyListFragment, bundle)
    }

    /**
     * Even outside the delivery zone, the positive choice still continues to the company list. The
     * negative choice returns to editing and re-enables the button.
     */
    private fun showUnavailableDeliveryByAddressPopup(isUserCityUpdated: Boolean) {
        VerticalAlignedDialogFragment(
            requireContext(),
            title = res.getString(R.string.delivery_unavailable),
            description = res.getString(R.string.delivery_unavailable_description),
            positiveTitle = res.getString(R.string.view_all_companies),
            negativeTitle = res.getString(R.string.alert_address_unavailable_neg_btn),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                navigateToCompanyList(isUserCityUpdated)
            },
            negativeAction = { dialog, _ ->
                dialog.dismiss()
                requireView().findViewById<DotsConfirmButton>(R.id.button).isButtonEnabled = true
            }
        ).show()
    }

    /**
     * The positive choice continues to the company list with the unresolved address. The negative
     * choice re-enables the button for another try.
     */
    private fun showUndefinedAddressPopup(isUserCityUpdated: Boolean) {
        BaseDialogFragment(
            requireContext(),
            title = res.getString(R.string.alert_undefined_address_title),
            description = res.getString(R.string.address_unavailable_description),
            positiveTitle = res.getString(R.string.alert_address_unavailable_pos_btn),
            negativeTitle = res.getString(R.string.alert_address_unavailable_neg_btn),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                navigateToCompanyList(isUserCityUpdated)
            },
            negativeAction = { dialog, _ ->
                dialog.dismiss()
                requireView().findViewById<DotsConfirmButton>(R.id.button).isButtonEnabled = true
            }
        ).show()
    }

    /**
     * The only choice leaves this screen by navigating up, so the button is not re-enabled.
     */
    private fun showCityUnavailableAlert() {
        BaseDialogFragment(
            requireContext(),
            title = res.getString(R.string.delivery_unavailable),
            description = res.getString(R.string.location_city_unavailable_description),
            positiveTitle = res.getString(R.string.alert_to_cities_btn),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                findNavController().navigateUp()
            },
        ).show()
    }
}
