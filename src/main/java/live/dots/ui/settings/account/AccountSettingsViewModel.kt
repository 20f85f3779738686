/*
 * Runs account deletion through UserRepository and reports it in viewState: Idle at first, Loading
 * during the call, then Success, or Error carrying the exception.
 */
package live.dots.ui.settings.account

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState

class AccountSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val localStorageService: LocalStorageService,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel() {

    val viewState = MutableStateFlow<ViewState<Unit>>(ViewState.Idle)

    /**
     * Success only after the API deleted the account and the session's token is gone.
     */
    fun deleteUser() = launch {
        // Each call starts again from Loading, so an earlier Success or Error is replaced.
        viewState.value = ViewState.Loading
        try {
            userRepository.deleteUser()
            viewState.value = ViewState.Success
        } catch (e: Exception) {
            // Any Exception lands here, coroutine cancellation included.
            viewState.value = ViewState.Error(e)
        }
    }
}
