/*
 * Abstract fragment base that forwards its layout id to Hilt_BaseOrderReviewFragment and gives
 * every subclass one injected lateinit AnalyticManager.
 */
package live.dots.ui.orders.review.base

import androidx.annotation.LayoutRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
abstract class BaseOrderReviewFragment(@LayoutRes layoutId: Int) : Hilt_BaseOrderReviewFragment(layoutId) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
