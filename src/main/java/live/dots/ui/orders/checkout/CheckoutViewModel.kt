/*
 * Checkout view model on CoroutineViewModel. Hilt supplies its interactor, local storage, address
 * and user repositories, currency helper, socket manager and Application through the constructor.
 */
package live.dots.ui.orders.checkout

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.orders.checkout.helpers.CheckoutInteractor
import live.dots.utils.helpers.CurrencyHelper

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val checkoutInteractor: CheckoutInteractor,
    private val localStorageService: LocalStorageService,
    private val addressRepository: AddressRepository,
    private val userRepository: UserRepository,
    private val currencyHelper: CurrencyHelper,
    private val checkoutSocketManager: CheckoutSocketManager,
    private val context: Application,
) : CoroutineViewModel()
