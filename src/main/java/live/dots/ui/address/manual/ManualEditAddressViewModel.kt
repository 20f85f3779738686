/*
 * View model for the manual address form; it passes its dependencies to the shared address form
 * model unchanged and adds no behaviour.
 */
package live.dots.ui.address.manual

import android.app.Application
import live.dots.local.LocalStorageService
import live.dots.ui.address.base.BaseAddressViewModel
import live.dots.ui.address.validation.AddressDetailsInteractor

class ManualEditAddressViewModel(
    addressDetailsInteractor: AddressDetailsInteractor,
    localStorageService: LocalStorageService,
    context: Application
) : BaseAddressViewModel(addressDetailsInteractor, localStorageService, context)
