/*
 * View model for creating an address at checkout. It receives the address interactor, local
 * storage and the application, declares no members, and extends the plain coroutine view model
 * rather than the address form model.
 */
package live.dots.ui.address.checkout

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.local.LocalStorageService
import live.dots.ui.address.validation.AddressDetailsInteractor
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class CreateNewAddressViewModel @Inject constructor(
    private val addressDetailsInteractor: AddressDetailsInteractor,
    private val localStorageService: LocalStorageService,
    private val context: Application,
) : CoroutineViewModel()
