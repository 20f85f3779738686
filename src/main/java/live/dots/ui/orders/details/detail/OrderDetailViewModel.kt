/*
 * ViewModel that Hilt constructs through its @Inject constructor, with order, cart, item, company,
 * storage, currency and analytics collaborators held as private properties; it declares nothing
 * else.
 */
package live.dots.ui.orders.details.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.CartRepository
import live.dots.repository.CompaniesRepository
import live.dots.repository.OrderRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.companies.ItemsInteractor
import live.dots.utils.helpers.CurrencyHelper

/**
 * The annotation lets Hilt's ViewModel factory create it, so nothing calls the constructor
 * directly.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val cartRepository: CartRepository,
    private val itemsInteractor: ItemsInteractor,
    private val companiesRepository: CompaniesRepository,
    private val localStorageService: LocalStorageService,
    private val currencyHelper: CurrencyHelper,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
