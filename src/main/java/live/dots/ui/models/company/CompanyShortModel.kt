/*
 * Copies a company summary's fields into a view model for the list adapter, along with a schedule
 * text the caller supplies separately. All fields are read-only and set at construction, so a
 * changed company needs a new model.
 */
package live.dots.ui.models.company

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.model.company.CompanyShort

class CompanyShortModel(company: CompanyShort, val scheduleText: String?): ViewModel {

    val id: String?
    val name: String?
    val image: String?
    val rating: Double
    /**
     * Kept as the raw integer from the company.
     */
    val status: Int
    val deliveryTimeText: String?
    val deliveryPriceText: String?
    val promoLabelText: String?
    val isOnlinePaymentActive: Boolean
    val isTerminalPaymentActive: Boolean
    val cityUrl: String?

    init {
        id = company.id
        name = company.name
        image = company.image
        rating = company.rating
        status = company.status
        deliveryTimeText = company.deliveryTimeText
        deliveryPriceText = company.deliveryPriceText
        promoLabelText = company.promoLabelText
        isOnlinePaymentActive = company.isOnlinePaymentActive
        isTerminalPaymentActive = company.isTerminalPaymentActive
        cityUrl = company.cityUrl
    }
}
