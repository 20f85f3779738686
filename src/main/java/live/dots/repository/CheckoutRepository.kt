/*
 * Holds the API service and local storage for checkout, with no members of its own.
 */
package live.dots.repository

import live.dots.local.LocalStorageService
import live.dots.network.ApiService

class CheckoutRepository(
    private val apiService: ApiService,
    private val localStorageService: LocalStorageService
)
