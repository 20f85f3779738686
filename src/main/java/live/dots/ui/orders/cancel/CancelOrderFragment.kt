/*
 * Fragment with no members and layout id 0; Hilt_CancelOrderFragment handles its injection.
 */
package live.dots.ui.orders.cancel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelOrderFragment : Hilt_CancelOrderFragment(0)
