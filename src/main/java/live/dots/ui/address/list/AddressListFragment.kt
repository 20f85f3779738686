/*
 * Fragment for the address list, built with content layout id 0; its analytics manager is set by
 * field injection.
 */
package live.dots.ui.address.list

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.analytic.AnalyticManager

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment(0) {

    @Inject
    lateinit var analyticManager: AnalyticManager
}
