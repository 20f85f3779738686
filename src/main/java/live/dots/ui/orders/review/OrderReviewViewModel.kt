/*
 * ViewModel that Hilt builds with a single private OrderRepository and no other members.
 */
package live.dots.ui.orders.review

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.repository.OrderRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class OrderReviewViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
) : CoroutineViewModel()
