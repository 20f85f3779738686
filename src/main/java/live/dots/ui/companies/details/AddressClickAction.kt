/*
 * Forwards an address tap to the address toolbar's onAddressClick callback inside the company
 * details fragment's view, skipping a null callback.
 */
package live.dots.ui.companies.details

import live.dots.R
import live.dots.ui.common.custom.DotsAddressToolbar

internal class AddressClickAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke() {
        fragment.requireView()
            .findViewById<DotsAddressToolbar>(R.id.address_toolbar)
            .onAddressClick?.invoke()
    }
}
