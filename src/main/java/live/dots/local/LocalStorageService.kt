/*
 * Wraps a Preferences DataStore as a synchronous store of the app's session and account settings:
 * token, current city and its currency, saved address, mono-company ids, phone format, language
 * and theme colours. All access goes through the private get and set helpers, which block the
 * caller on a coroutine. Every value is keyed by a typed constant in the companion object. Writes
 * are separate DataStore edits, so a group of related settings, such as the currency pair, is
 * saved in several steps rather than one.
 */
package live.dots.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's key-value settings. Every call blocks until the DataStore has read or written.
 * Objects are stored as JSON strings by their callers.
 */
class LocalStorageService(private val dataStore: DataStore<Preferences>) {

    /**
     * Reads the first emission of the data flow, which is a snapshot of the whole store, and looks
     * up the key; an absent key gives null.
     */
    private fun <T> get(key: Preferences.Key<T>): T? = runBlocking { dataStore.data.first()[key] }

    /**
     * Passing null removes the key instead of storing a value, so the matching getter returns null
     * again.
     */
    private fun <T> set(key: Preferences.Key<T>, value: T?) {
        runBlocking {
            // edit applies the change as one transaction and suspends until it is written, which
            // runBlocking turns into a blocking call.
            dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
        }
    }

    fun getAppToken() = get(APP_TOKEN)
    fun setAppToken(token: String?) = set(APP_TOKEN, token)

    fun getCurrentCityId() = get(CITY_ID)
    fun setCurrentCityId(id: String?) = set(CITY_ID, id)
    fun setCurrentCityName(name: String?) = set(CITY_NAME, name)
    fun setCityCenter(json: String?) = set(CITY_CENTER, json)
    fun getTimezone() = get(TIMEZONE)
    fun setTimezone(timezone: String?) = set(TIMEZONE, timezone)
    /**
     * Missing parts read as empty strings: with only a prefix of "$" saved, the result is
     * Pair("$", "").
     */
    fun getCurrency() = Pair(get(CURRENCY_PREFIX).orEmpty(), get(CURRENCY_SUFFIX).orEmpty())
    /**
     * Prefix and suffix are saved in two separate edits, and null for either one removes that key.
     */
    fun setCurrency(prefix: String?, suffix: String?) {
        set(CURRENCY_PREFIX, prefix)
        set(CURRENCY_SUFFIX, suffix)
    }

    fun getUserAddress() = get(USER_ADDRESS)
    fun setUserAddress(json: String?) = set(USER_ADDRESS, json)

    /**
     * Returns null both when the key was never written and when it holds an empty string, which is
     * what the setter stores for a null id.
     */
    fun getMonoCompanyInCityId() = get(MONO_COMPANY_ID)?.takeIf { it.isNotEmpty() }
    /**
     * Unlike the other setters, this one saves null as an empty string rather than removing the
     * key.
     */
    fun setMonoCompanyInCityId(id: String?) = set(MONO_COMPANY_ID, id ?: "")
    fun setMonoCityId(id: String) = set(MONO_CITY_ID, id)

    fun setPhoneMask(mask: String) = set(PHONE_MASK, mask)
    fun setPhoneDigitsCount(count: Int) = set(PHONE_DIGITS_COUNT, count)
    fun setGdprMode(mode: Int) = set(GDPR_MODE, mode)
    fun setIsCashbackAvailable(isAvailable: Boolean) = set(CASHBACK_AVAILABLE, isAvailable)
    fun setMinCashbackChargeAmount(amount: Double) = set(MIN_CASHBACK_CHARGE, amount)
    /**
     * Falls back to an empty string, so callers never see null.
     */
    fun getHorizontalLogoForMenu() = get(LOGO_FOR_MENU).orEmpty()
    fun setHorizontalLogoForMenu(url: String) = set(LOGO_FOR_MENU, url)
    fun setIsCompaniesZoningActive(isActive: Boolean) = set(ZONING_ACTIVE, isActive)
    fun setRulesLinkByLangs(json: String) = set(RULES_LINKS, json)
    fun setPusherIntegration(json: String) = set(PUSHER, json)

    fun getCurrentLangCode() = get(LANG_CODE)
    fun setCurrentLangCode(code: String) = set(LANG_CODE, code)
    fun setCurrentLangLocale(locale: String) = set(LANG_LOCALE, locale)
    fun getCurrentLangName() = get(LANG_NAME).orEmpty()
    fun setCurrentLangName(name: String) = set(LANG_NAME, name)
    /**
     * Defaults to 0 when no count has been saved.
     */
    fun getLangsCount() = get(LANGS_COUNT) ?: 0
    fun setLangsCount(count: Int) = set(LANGS_COUNT, count)

    /**
     * Colour getters return null until a colour is saved; the setters take non-null strings, so
     * this class offers no way to clear a colour once set.
     */
    fun getPrimaryColor() = get(PRIMARY_COLOR)
    fun setPrimaryColor(color: String) = set(PRIMARY_COLOR, color)
    fun getAccentColor() = get(ACCENT_COLOR)
    fun setAccentColor(color: String) = set(ACCENT_COLOR, color)
    fun getElementTextColor() = get(ELEMENT_TEXT_COLOR)
    fun setElementTextColor(color: String) = set(ELEMENT_TEXT_COLOR, color)
    fun getMainTextColorLight() = get(MAIN_TEXT_LIGHT)
    fun setMainTextColorLight(color: String) = set(MAIN_TEXT_LIGHT, color)
    fun getMainTextColorDark() = get(MAIN_TEXT_DARK)
    fun setMainTextColorDark(color: String) = set(MAIN_TEXT_DARK, color)
    fun getBackgroundColorLight() = get(BACKGROUND_LIGHT)
    fun setBackgroundColorLight(color: String) = set(BACKGROUND_LIGHT, color)
    fun getBackgroundColorDark() = get(BACKGROUND_DARK)
    fun setBackgroundColorDark(color: String) = set(BACKGROUND_DARK, color)
    fun getBlocksColorLight() = get(BLOCKS_LIGHT)
    fun setBlocksColorLight(color: String) = set(BLOCKS_LIGHT, color)
    fun getBlocksColorDark() = get(BLOCKS_DARK)
    fun setBlocksColorDark(color: String) = set(BLOCKS_DARK, color)

    /** The theme mode as JSON, null until one is chosen. */
    fun getAppThemeMode() = get(THEME_MODE)
    /**
     * Takes a non-null string, so the theme mode can be changed here but not reset to null.
     */
    fun setAppThemeMode(mode: String) = set(THEME_MODE, mode)

    /**
     * The string names are the on-disk keys: renaming one makes earlier saved values unreachable,
     * and their getters then return null or their defaults.
     */
    internal companion object {
        /** The DataStore file these settings live in. */
        const val FILE_NAME = "dots_settings"
        val APP_TOKEN = stringPreferencesKey("app_token")
        val CITY_ID = stringPreferencesKey("city_id")
        val CITY_NAME = stringPreferencesKey("city_name")
        val CITY_CENTER = stringPreferencesKey("city_center")
        val TIMEZONE = stringPreferencesKey("timezone")
        val CURRENCY_PREFIX = stringPreferencesKey("currency_prefix")
        val CURRENCY_SUFFIX = stringPreferencesKey("currency_suffix")
        val USER_ADDRESS = stringPreferencesKey("user_address")
        val MONO_COMPANY_ID = stringPreferencesKey("mono_company_in_city_id")
        val MONO_CITY_ID = stringPreferencesKey("mono_city_id")
        val PHONE_MASK = stringPreferencesKey("phone_mask")
        // Int, Boolean and Double keys keep these values typed, so reading them needs no parsing.
        val PHONE_DIGITS_COUNT = intPreferencesKey("phone_digits_count")
        val GDPR_MODE = intPreferencesKey("gdpr_mode")
        val CASHBACK_AVAILABLE = booleanPreferencesKey("is_cashback_available")
        val MIN_CASHBACK_CHARGE = doublePreferencesKey("min_cashback_charge_amount")
        val LOGO_FOR_MENU = stringPreferencesKey("horizontal_logo_for_menu")
        val ZONING_ACTIVE = booleanPreferencesKey("is_companies_zoning_active")
        val RULES_LINKS = stringPreferencesKey("rules_link_by_langs")
        val PUSHER = stringPreferencesKey("pusher_integration")
        val LANG_CODE = stringPreferencesKey("lang_code")
        val LANG_LOCALE = stringPreferencesKey("lang_locale")
        val LANG_NAME = stringPreferencesKey("lang_name")
        val LANGS_COUNT = intPreferencesKey("langs_count")
        val PRIMARY_COLOR = stringPreferencesKey("primary_color")
        val ACCENT_COLOR = stringPreferencesKey("accent_color")
        val ELEMENT_TEXT_COLOR = stringPreferencesKey("element_text_color")
        val MAIN_TEXT_LIGHT = stringPreferencesKey("main_text_color_light")
        val MAIN_TEXT_DARK = stringPreferencesKey("main_text_color_dark")
        val BACKGROUND_LIGHT = stringPreferencesKey("background_color_light")
        val BACKGROUND_DARK = stringPreferencesKey("background_color_dark")
        val BLOCKS_LIGHT = stringPreferencesKey("blocks_color_light")
        val BLOCKS_DARK = stringPreferencesKey("blocks_color_dark")
        val THEME_MODE = stringPreferencesKey("theme_mode")
    }
}
