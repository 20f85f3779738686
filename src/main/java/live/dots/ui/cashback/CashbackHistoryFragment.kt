/*
 * A fragment on BaseFragment whose only member of its own is an injected AnalyticManager.
 */
package live.dots.ui.cashback

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class CashbackHistoryFragment : Hilt_CashbackHistoryFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
