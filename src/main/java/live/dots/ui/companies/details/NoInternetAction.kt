/*
 * Shows the fragment's no-internet dialog when invoked, and does nothing else.
 */
package live.dots.ui.companies.details

class NoInternetAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke() {
        fragment.showNoInternetDialog()
    }
}
