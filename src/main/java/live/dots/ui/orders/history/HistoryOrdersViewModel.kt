/*
 * ViewModel that Hilt builds with an order repository, local storage and analytics kept as private
 * properties; it declares nothing else, so all of its behaviour comes from CoroutineViewModel.
 */
package live.dots.ui.orders.history

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.OrderRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class HistoryOrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val localStorageService: LocalStorageService,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
