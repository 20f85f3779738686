/*
 * Requests settings, then integrations, for the account named in a string resource. It then picks
 * the first navigation action from local storage and publishes it in viewState; any Exception from
 * either request becomes Error.
 */
package live.dots.ui.splash

import android.app.Application
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.repository.AppRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState

class SplashViewModel @Inject constructor(
    private val localStorageService: LocalStorageService,
    private val context: Application,
    private val appRepository: AppRepository
) : CoroutineViewModel() {

    /**
     * Data holds the action to the first screen.
     */
    val viewState = MutableStateFlow<ViewState<Int>>(ViewState.Idle)

    /**
     * Sets Loading at once, so a state left from an earlier load never navigates again.
     */
    fun loadSettings() {
        viewState.value = ViewState.Loading
        launch {
            try {
                val account = context.getString(R.string.account_name)
                // Uses the stored language code, or the device language when none is stored; if
                // this call throws, integrations are never requested.
                appRepository.getSettingsResponse(
                    account,
                    localStorageService.getCurrentLangCode() ?: Locale.getDefault().language
                )
                appRepository.getAccountIntegrations(account)
                viewState.value = ViewState.Data(firstScreenAction())
            } catch (e: Exception) {
                viewState.value = ViewState.Error(e)
            }
        }
    }

    /**
     * Order matters: a null or empty city id wins even when a mono company id is stored. For
     * example, a stored city id together with a non-null mono company id gives the main company
     * action.
     */
    private fun firstScreenAction() = when {
        localStorageService.getCurrentCityId().isNullOrEmpty() -> R.id.splashFragment_toCityListFragment
        localStorageService.getMonoCompanyInCityId() != null -> R.id.splashFragment_toMainCompanyFragment
        else -> R.id.splashFragment_toCompanyListFragment
    }
}
