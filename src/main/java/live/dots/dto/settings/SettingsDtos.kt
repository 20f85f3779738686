/*
 * Server shapes of account settings: languages, privacy mode, appearance colours for light and
 * dark themes, rules links, integrations and welcome content.
 */
package live.dots.dto.settings

/**
 * Only cityMonoCompanyId may be absent; settings and the language list are required.
 */
data class AccountSettingsResponseDto(
    val settings: AccountSettingsDto,
    val langs: List<LangDto>,
    val cityMonoCompanyId: String?,
)

data class GdprDataDto(val privacyDataUsageMode: Int)

data class AppearanceSettingsDto(val colors: AppearanceColorsDto)

/**
 * LocalStorageService has a setter for each of these colours, with separate ones for the light and
 * dark themes.
 */
data class AppearanceColorsDto(
    val primaryColor: String,
    val accentColor: String,
    val elementTextColor: String,
    val lightTheme: ThemeColorsDto,
    val darkTheme: ThemeColorsDto,
)

data class ThemeColorsDto(val primaryTextColor: String, val backgroundColor: String, val blockColor: String)

data class RulesUrlsByLangsDto(val privacyPolicy: Map<String, String>?, val termsOfUse: Map<String, String>?)

data class LangDto(
    val code: String,
    val locale: String,
    val name: String,
    val isCurrent: Boolean,
    val isMain: Boolean,
)

data class LangListDto(val items: List<LangDto>)

data class AccountIntegrationsDto(val pusher: PusherIntegrationDto?)

data class PusherIntegrationDto(val key: String, val cluster: String)

data class WelcomeDataDto(val title: String?, val description: String?, val image: String?)
