/*
 * Moves the company details fragment's navigation one step up the back stack.
 */
package live.dots.ui.companies.details

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
