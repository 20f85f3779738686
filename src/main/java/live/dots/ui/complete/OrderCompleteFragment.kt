/*
 * Fragment with layout id 0 whose lateinit analyticManager is set by
 * Hilt_OrderCompleteFragment.inject().
 */
package live.dots.ui.complete

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class OrderCompleteFragment : Hilt_OrderCompleteFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
