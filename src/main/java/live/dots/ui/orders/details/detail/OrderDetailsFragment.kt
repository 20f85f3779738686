/*
 * Fragment whose only member is a lateinit AnalyticManager filled by injection; reading it before
 * then throws.
 */
package live.dots.ui.orders.details.detail

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
