/*
 * Publishes settings state through flows: settingState is Loading while a request runs and
 * otherwise a Data snapshot read from local storage. loadLangs fills langs. changeLang sends the
 * new language to the API first and writes it to storage only if that call succeeds. Failures go
 * to error, a SharedFlow without replay, so only collectors active at that moment see them.
 */
package live.dots.ui.settings

import android.app.Application
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.model.settings.Lang
import live.dots.model.settings.SettingsViewState
import live.dots.repository.AppRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.common.ViewState

class SettingsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val localStorageService: LocalStorageService,
    private val context: Application,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel() {

    val settingState = MutableStateFlow<ViewState<SettingsViewState>>(storedSettings())
    /**
     * Stays null until a fetch succeeds.
     */
    val langs = MutableStateFlow<List<Lang>?>(null)
    val error = MutableSharedFlow<Throwable?>()
    val isAuth = MutableStateFlow<Boolean?>(null)
    var langName = ""

    @JvmName("checkIsAuth")
    fun isAuth() {
        isAuth.value = !localStorageService.getAppToken().isNullOrEmpty()
    }

    fun loadLangs() = launch {
        settingState.value = ViewState.Loading
        try {
            langs.value = appRepository.loadLangs(
                localStorageService.getAppToken().orEmpty(),
                Locale.getDefault().language
            )
        } catch (e: Exception) {
            error.emit(e)
        }
        // Runs after both success and a caught failure, so the screen leaves Loading either way.
        settingState.value = storedSettings()
    }

    /**
     * Success once the API and the stored language (read by LanguageHelper) both hold the new one.
     */
    fun changeLang(lang: Lang) = launch {
        settingState.value = ViewState.Loading
        try {
            appRepository.updateCurrentLang(lang.code)
            with(localStorageService) {
                setCurrentLangCode(lang.code)
                setCurrentLangLocale(lang.locale)
                setCurrentLangName(lang.name)
            }
            settingState.value = ViewState.Success
        } catch (e: Exception) {
            // Read back from storage, where nothing is rolled back: if a later write threw, the
            // code can already be new while this name is still old.
            langName = localStorageService.getCurrentLangName()
            error.emit(e)
            settingState.value = storedSettings()
        }
    }

    /**
     * For example, a stored count of 1 gives false, and 2 or more gives true.
     */
    private fun storedSettings() = ViewState.Data(
        SettingsViewState(
            localStorageService.getCurrentLangName(),
            localStorageService.getLangsCount() > 1
        )
    )
}
