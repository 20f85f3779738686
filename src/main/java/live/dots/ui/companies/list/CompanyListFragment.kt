/*
 * Injectable fragment that passes 0 as its content layout id and holds an injected analytics
 * manager and image helper.
 */
package live.dots.ui.companies.list

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.utils.helpers.ImageHelper

@AndroidEntryPoint
class CompanyListFragment : Hilt_CompanyListFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var imageHelper: ImageHelper
}
