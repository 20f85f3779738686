/*
 * Holds account settings for phone input format, cashback, GDPR, appearance and zoning; city id,
 * rules URLs and menu logo may be null.
 */
package live.dots.dto.settings

data class AccountSettingsDto(
    val phoneMask: String,
    val phoneDigitsCount: Int,
    val isCashbackAvailable: Boolean,
    val minCashbackChargeAmount: Double,
    val monoCityId: String?,
    val gdpr: GdprDataDto,
    val appearances: AppearanceSettingsDto,
    val rulesUrlsByLangs: RulesUrlsByLangsDto?,
    val horizontalLogoForMenu: String?,
    val isCompaniesZoningActive: Boolean,
)
