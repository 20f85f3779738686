/*
 * Fragment with layout id 0 holding an AnalyticManager and an ImageHelper, both lateinit and
 * filled by Hilt_NotificationsFragment.inject().
 */
package live.dots.ui.notifications

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.utils.helpers.ImageHelper

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var imageHelper: ImageHelper
}
