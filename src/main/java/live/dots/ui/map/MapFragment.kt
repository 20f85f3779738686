/*
 * Fragment with layout id 0 holding an AnalyticManager and a LocalStorageService, both lateinit
 * and filled by Hilt_MapFragment.inject().
 */
package live.dots.ui.map

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var localStorageService: LocalStorageService
}
