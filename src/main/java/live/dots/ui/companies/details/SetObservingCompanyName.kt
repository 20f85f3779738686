/*
 * Shows the company name in the address toolbar unless collapsing is requested; a missing company
 * or name gives an empty string.
 */
package live.dots.ui.companies.details

import live.dots.R
import live.dots.ui.common.custom.DotsAddressToolbar

internal fun CompanyDetailsFragment.setObservingCompanyName(shouldCollapseCompanyName: Boolean) {
    view!!.findViewById<DotsAddressToolbar>(R.id.address_toolbar).setCompanyNameVisible(
        !shouldCollapseCompanyName,
        viewModel.company?.name.orEmpty()
    )
}
