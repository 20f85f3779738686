/*
 * Fetches app settings, language lists, account integrations and welcome content from ApiService,
 * and writes the settings it needs later into LocalStorageService. getSettingsResponse reads the
 * stored city id before calling the API, so the city must already be saved. updateCurrentLang and
 * registerAppToken both read the stored app token. registerAppToken gets a Firebase messaging
 * token and posts device details to the API. Integration and device-token failures are swallowed;
 * the other calls let exceptions reach the caller.
 */
package live.dots.repository

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.dots.local.LocalStorageService
import live.dots.mapper.toModel
import live.dots.model.settings.PusherIntegration
import live.dots.model.settings.RulesUrlsByLangs
import live.dots.model.settings.WelcomeData
import live.dots.network.ApiService

class AppRepository(
    private val localStorageService: LocalStorageService,
    private val apiService: ApiService,
    private val gson: Gson
) {
    /**
     * Returns the chosen locale after writing every setting. An API, mapping or language-lookup
     * failure throws before any value is stored.
     */
    suspend fun getSettingsResponse(account: String, lang: String): String {
        val cityId = localStorageService.getCurrentCityId()

        val response = apiService
            .getSettingsResponse(account, cityId, lang).toModel()

        val settings = response.settings
        val langs = response.langs
        val cityMonoCompanyId = response.cityMonoCompanyId

        // The language marked current wins and the main one is the fallback. For example, with
        // langs [en main, de current], the code, locale and name all come from de.
        val currentLang = langs.firstOrNull {
            it.isCurrent
        }

        // This runs even when a current language exists, so first throws NoSuchElementException
        // whenever no language is marked main.
        val mainLang = langs.first {
            it.isMain
        }

        val langCode = currentLang?.code ?: mainLang.code
        val locale = currentLang?.locale ?: mainLang.locale
        val langName = currentLang?.name ?: mainLang.name

        val appearances = settings.appearances
        // The rules URLs are kept as one JSON string, to be parsed back with Gson by whoever reads
        // them.
        val rulesUrlsByLangs = gson.toJson(settings.rulesUrlsByLangs, RulesUrlsByLangs::class.java)

        with(localStorageService) {
            setPhoneMask(settings.phoneMask)
            setPhoneDigitsCount(settings.phoneDigitsCount)
            setGdprMode(settings.gdpr.privacyDataUsageMode)
            setIsCashbackAvailable(settings.isCashbackAvailable)
            setMinCashbackChargeAmount(settings.minCashbackChargeAmount)
            // Null optional values are stored as empty strings.
            setMonoCityId(settings.monoCityId ?: "")
            setHorizontalLogoForMenu(settings.horizontalLogoForMenu ?: "")
            setIsCompaniesZoningActive(settings.isCompaniesZoningActive)
            setMonoCompanyInCityId(cityMonoCompanyId)
            setCurrentLangCode(langCode)
            setCurrentLangLocale(locale)
            setLangsCount(langs.size)
            setCurrentLangName(langName)
            setPrimaryColor(appearances.colors.primaryColor)
            setAccentColor(appearances.colors.accentColor)
            setElementTextColor(appearances.colors.elementTextColor)
            setMainTextColorLight(appearances.colors.lightTheme.primaryTextColor)
            setMainTextColorDark(appearances.colors.darkTheme.primaryTextColor)
            setBackgroundColorLight(appearances.colors.lightTheme.backgroundColor)
            setBackgroundColorDark(appearances.colors.darkTheme.backgroundColor)
            setBlocksColorLight(appearances.colors.lightTheme.blockColor)
            setBlocksColorDark(appearances.colors.darkTheme.blockColor)
            setRulesLinkByLangs(rulesUrlsByLangs)
        }
        return locale
    }

    /**
     * The outer try covers the request and mapping, and the inner try covers serialization and
     * storage. Any exception is dropped, so the caller cannot tell whether anything was stored. A
     * missing pusher integration stores an empty string, replacing any earlier value.
     */
    suspend fun getAccountIntegrations(account: String) {
        try {
            val accountIntegrations = apiService.getAccountIntegrations(account).toModel()

            try {
                val pusherIntegration = accountIntegrations.pusher?.let {
                    Gson().toJson(it, PusherIntegration::class.java)
                } ?: ""

                localStorageService.setPusherIntegration(pusherIntegration)
            } catch (_: Exception) {
                // failures are ignored
            }
        } catch (_: Exception) {
            // failures are ignored
        }
    }

    suspend fun loadLangs(token: String, deviceLocale: String) =
        apiService.getUserLangList(token, deviceLocale).items.map { it.toModel() }

    suspend fun updateCurrentLang(code: String) {
        // A missing app token is sent as an empty string instead of skipping the request.
        apiService
            .updateLang(
                localStorageService.getAppToken() ?: "",
                mapOf("lang" to code)
            )
    }

    suspend fun getWelcomeData(): WelcomeData =
        apiService.getWelcomeData().toModel()

    /**
     * runBlocking holds the caller only for the token read and the Firebase check. The messaging
     * token arrives later through a listener, so this returns before registration finishes. It
     * does nothing when a token is stored and refreshToken is false.
     */
    fun registerAppToken(context: Context, refreshToken: Boolean) {
        runBlocking {
            val token = localStorageService.getAppToken()
            if (!token.isNullOrEmpty() && !refreshToken) {
                return@runBlocking
            }
            try {
                // getInstance throws IllegalStateException when the default FirebaseApp is not
                // initialized, and registration is then skipped.
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                // Firebase is not initialized
                return@runBlocking
            }
            val tokenTask = FirebaseMessaging.getInstance().token
            tokenTask.addOnCompleteListener tk@{ task ->
                if (!task.isSuccessful) {
                    // A failed token task ends silently, with no retry.
                    return@tk
                }
                val notificationToken = task.result
                val deviceInfo = hashMapOf<String, Any>()
                deviceInfo["type"] = "android"
                // ANDROID_ID serves as the device identifier.
                deviceInfo["deviceToken"] =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // Device details are sent as "key: value" strings.
                val data = arrayOf(
                    "os_version: " + Build.VERSION.RELEASE,
                    "model: " + Build.MODEL
                )
                deviceInfo["data"] = data
                deviceInfo["notificationToken"] = notificationToken ?: ""
                // Sent off the main thread the listener runs on; a failed send is ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The coroutine runs in a new scope tied to no lifecycle, so nothing
                        // awaits or cancels it.
                        apiService.sendDeviceToken(deviceInfo)
                    } catch (_: Exception) {
                        // failures are ignored
                    }
                }
            }
        }
    }
}
