/*
 * Converts the settings DTOs received from the API into the app's settings models, with one
 * toModel extension per type. The top-level converters call the nested ones, so
 * AccountSettingsResponseDto.toModel walks the whole tree: settings, then gdpr, appearances,
 * colours and the light and dark themes, then each language. Fields are passed by position, so
 * their order must match each model's constructor.
 */
package live.dots.mapper

import live.dots.dto.settings.AccountIntegrationsDto
import live.dots.dto.settings.AccountSettingsDto
import live.dots.dto.settings.AccountSettingsResponseDto
import live.dots.dto.settings.AppearanceColorsDto
import live.dots.dto.settings.AppearanceSettingsDto
import live.dots.dto.settings.GdprDataDto
import live.dots.dto.settings.LangDto
import live.dots.dto.settings.PusherIntegrationDto
import live.dots.dto.settings.RulesUrlsByLangsDto
import live.dots.dto.settings.ThemeColorsDto
import live.dots.dto.settings.WelcomeDataDto
import live.dots.model.settings.AccountIntegrations
import live.dots.model.settings.AccountSettings
import live.dots.model.settings.AccountSettingsResponse
import live.dots.model.settings.AppearanceColors
import live.dots.model.settings.AppearanceSettings
import live.dots.model.settings.GdprData
import live.dots.model.settings.Lang
import live.dots.model.settings.PusherIntegration
import live.dots.model.settings.RulesUrlsByLangs
import live.dots.model.settings.ThemeColors
import live.dots.model.settings.WelcomeData

/**
 * langs keeps the order the API sent, and an empty list maps to an empty list.
 */
fun AccountSettingsResponseDto.toModel() =
    AccountSettingsResponse(settings.toModel(), langs.map { it.toModel() }, cityMonoCompanyId)

/**
 * rulesUrlsByLangs may be absent and then stays null, while gdpr and appearances are always
 * converted.
 */
fun AccountSettingsDto.toModel() = AccountSettings(
    phoneMask, phoneDigitsCount, isCashbackAvailable, minCashbackChargeAmount, monoCityId,
    gdpr.toModel(), appearances.toModel(), rulesUrlsByLangs?.toModel(), horizontalLogoForMenu,
    isCompaniesZoningActive
)

fun GdprDataDto.toModel() = GdprData(privacyDataUsageMode)

fun AppearanceSettingsDto.toModel() = AppearanceSettings(colors.toModel())

fun AppearanceColorsDto.toModel() =
    AppearanceColors(primaryColor, accentColor, elementTextColor, lightTheme.toModel(), darkTheme.toModel())

fun ThemeColorsDto.toModel() = ThemeColors(primaryTextColor, backgroundColor, blockColor)

fun RulesUrlsByLangsDto.toModel() = RulesUrlsByLangs(privacyPolicy, termsOfUse)

fun LangDto.toModel() = Lang(code, locale, name, isCurrent, isMain)

/**
 * A missing pusher block gives integrations with a null pusher rather than an error.
 */
fun AccountIntegrationsDto.toModel() = AccountIntegrations(pusher?.toModel())

fun PusherIntegrationDto.toModel() = PusherIntegration(key, cluster)

fun WelcomeDataDto.toModel() = WelcomeData(title, description, image)
