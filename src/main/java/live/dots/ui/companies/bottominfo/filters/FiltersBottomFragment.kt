/*
 * Injectable bottom sheet that passes 0 as its layout id and holds an injected analytics manager.
 */
package live.dots.ui.companies.bottominfo.filters

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class FiltersBottomFragment : Hilt_FiltersBottomFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
