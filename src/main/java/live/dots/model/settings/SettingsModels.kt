/*
 * The account settings as the app keeps them after mapping: phone format, cashback, GDPR mode,
 * theme colours, rules links, languages, integrations and welcome texts.
 */
package live.dots.model.settings

data class AccountSettingsResponse(
    val settings: AccountSettings,
    val langs: List<Lang>,
    val cityMonoCompanyId: String?,
)

data class GdprData(val privacyDataUsageMode: Int)

data class AppearanceSettings(val colors: AppearanceColors)

/**
 * Colours stay as the strings the API sends. The light and dark themes each add their own text,
 * background and block colours.
 */
data class AppearanceColors(
    val primaryColor: String,
    val accentColor: String,
    val elementTextColor: String,
    val lightTheme: ThemeColors,
    val darkTheme: ThemeColors,
)

data class ThemeColors(val primaryTextColor: String, val backgroundColor: String, val blockColor: String)

/**
 * Either map may be null, and the mapper passes null through unchanged.
 */
data class RulesUrlsByLangs(val privacyPolicy: Map<String, String>?, val termsOfUse: Map<String, String>?)

data class Lang(
    val code: String,
    val locale: String,
    val name: String,
    val isCurrent: Boolean,
    val isMain: Boolean,
)

data class AccountIntegrations(val pusher: PusherIntegration?)

data class PusherIntegration(val key: String, val cluster: String)

data class WelcomeData(val title: String?, val description: String?, val image: String?)
