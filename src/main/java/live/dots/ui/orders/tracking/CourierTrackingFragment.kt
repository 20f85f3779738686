/*
 * Empty fragment; Hilt_CourierTrackingFragment receives 0 and handles injection.
 */
package live.dots.ui.orders.tracking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourierTrackingFragment : Hilt_CourierTrackingFragment(0)
