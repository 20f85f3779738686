/*
 * Fragment with no members; it passes 0 to Hilt_OrderFragment, which does the injection.
 */
package live.dots.ui.orders.details

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(0)
