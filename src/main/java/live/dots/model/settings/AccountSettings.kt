/*
 * Account settings in one read-only holder, covering phone input format, cashback rules, GDPR and
 * appearance data, with nullable fields for optional city, rules URLs and logo.
 */
package live.dots.model.settings

data class AccountSettings(
    val phoneMask: String,
    val phoneDigitsCount: Int,
    val isCashbackAvailable: Boolean,
    val minCashbackChargeAmount: Double,
    val monoCityId: String?,
    val gdpr: GdprData,
    val appearances: AppearanceSettings,
    val rulesUrlsByLangs: RulesUrlsByLangs?,
    val horizontalLogoForMenu: String?,
    val isCompaniesZoningActive: Boolean
)
