/*
 * Logs a view-location event and opens the map with a flag saying it came from the companies list.
 * Mono-company screens first check the network and show the no-internet dialog when offline. Other
 * screens navigate without that check, and each kind of screen uses its own navigation action.
 */
package live.dots.ui.companies.details

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import live.dots.R
import live.dots.analytic.AnalyticEvent

class ViewLocationAction(private val fragment: CompanyDetailsFragment) {

    fun invoke() {
        fragment.analyticManager.logEvent(
            AnalyticEvent.ViewLocationWithLastSavedAddress
        )

        val bundle = bundleOf("arg_is_from_companies_list" to true)

        if (fragment.isMonoCompany) {
            if (fragment.isNetworkConnected) {
                // The flags are set only on the path that actually navigates.
                fragment.isFromCart = true
                fragment.isLayoutManagerSet = false
                fragment.findNavController()
                    .navigate(R.id.mainCompanyFragment_toMapFragment, bundle)
            } else {
                fragment.showNoInternetDialog()
            }
        } else {
            fragment.isFromCart = true
            fragment.isLayoutManagerSet = false
            fragment.findNavController()
                .navigate(R.id.companyDetailsFragment_toMapFragment, bundle)
        }
    }
}
