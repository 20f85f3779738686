/*
 * Empty fragment; its only addition is passing 0 to Hilt_HistoryOrdersFragment.
 */
package live.dots.ui.orders.history

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryOrdersFragment : Hilt_HistoryOrdersFragment(0)
