/*
 * Puts the observed price pair on the cart button, ignoring null.
 */
package live.dots.ui.companies.details

import live.dots.R
import live.dots.ui.common.custom.DotsPriceButton

internal fun CompanyDetailsFragment.setObservingPrices(prices: Pair<Double, Double>?) {
    prices ?: return
    // A zero first value passes only the second, e.g. (0.0, 12.5) gives setPrices(12.5).
    if (prices.first != 0.0) {
        view!!.findViewById<DotsPriceButton>(R.id.button).setPrices(prices.first, prices.second)
    } else {
        view!!.findViewById<DotsPriceButton>(R.id.button).setPrices(prices.second)
    }
}
