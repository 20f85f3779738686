/*
 * Holds the API, the cart and review tables, and local storage for orders, with no members of its
 * own.
 */
package live.dots.repository

import live.dots.database.dao.CartItemDao
import live.dots.database.dao.OrderReviewDao
import live.dots.local.LocalStorageService
import live.dots.network.ApiService

class OrderRepository(
    private val apiService: ApiService,
    private val cartItemDao: CartItemDao,
    private val orderReviewDao: OrderReviewDao,
    private val localStorageService: LocalStorageService
)
