/*
 * View model for editing a saved address. It receives the address interactor, local storage, the
 * application and analytics, declares no members, and extends the plain coroutine view model
 * rather than the address form model.
 */
package live.dots.ui.address.edit

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.ui.address.validation.AddressDetailsInteractor
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class AddressEditViewModel @Inject constructor(
    private val addressDetailsInteractor: AddressDetailsInteractor,
    private val localStorageService: LocalStorageService,
    private val context: Application,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
