/*
 * Shows the observed address's street and house, formatted, in the address toolbar; a null address
 * passes both as null.
 */
package live.dots.ui.companies.details

import live.dots.R
import live.dots.model.address.UserAddress
import live.dots.ui.common.custom.DotsAddressToolbar
import live.dots.utils.getAddressFormattedName

internal fun CompanyDetailsFragment.setObservingAddress(address: UserAddress?) {
    val formattedAddress = getAddressFormattedName(res, address?.street, address?.house)
    view!!.findViewById<DotsAddressToolbar>(R.id.address_toolbar).setAddressText(formattedAddress)
}
