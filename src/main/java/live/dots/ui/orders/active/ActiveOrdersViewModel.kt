/*
 * View model on CoroutineViewModel that takes OrderRepository, LocalStorageService and
 * CurrencyHelper through Hilt constructor injection and declares nothing else.
 */
package live.dots.ui.orders.active

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.OrderRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.utils.helpers.CurrencyHelper

@HiltViewModel
class ActiveOrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val localStorageService: LocalStorageService,
    private val currencyHelper: CurrencyHelper,
) : CoroutineViewModel()
