/*
 * ViewModel that Hilt builds with a private order repository and a private analytics manager; it
 * declares no other members.
 */
package live.dots.ui.orders.tracking

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.repository.OrderRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class CourierTrackingViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
