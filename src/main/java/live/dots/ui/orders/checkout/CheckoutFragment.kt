/*
 * Fragment with layout id 0 whose lateinit analyticManager is set by
 * Hilt_CheckoutFragment.inject().
 */
package live.dots.ui.orders.checkout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
