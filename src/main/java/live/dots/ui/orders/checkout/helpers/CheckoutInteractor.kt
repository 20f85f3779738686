/*
 * Takes checkout and cart repositories, local storage, analytics and Gson through a plain
 * constructor without @Inject, and declares nothing else.
 */
package live.dots.ui.orders.checkout.helpers

import com.google.gson.Gson
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.CartRepository
import live.dots.repository.CheckoutRepository

class CheckoutInteractor(
    private val checkoutRepository: CheckoutRepository,
    private val localStorageService: LocalStorageService,
    private val cartRepository: CartRepository,
    private val analyticManager: AnalyticManager,
    private val gson: Gson
)
