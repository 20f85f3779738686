/*
 * Opens the cart from the company details screen, first setting the fragment's flags, then
 * choosing the navigation action by whether the screen is mono-company.
 */
package live.dots.ui.companies.details

import androidx.navigation.fragment.findNavController
import live.dots.R

internal class CartOpenAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke() {
        // Both flags are set before navigating, so they are already in place whichever route is
        // taken.
        fragment.isFromCart = true
        fragment.isLayoutManagerSet = false

        if (fragment.isMonoCompany) {
            fragment
                .findNavController()
                .navigate(R.id.mainCompanyFragment_toCartFragment)
        } else if (!fragment.isMonoCompany) {
            fragment
                .findNavController()
                .navigate(R.id.companyDetailsFragment_toCartFragment)
        }
    }
}
