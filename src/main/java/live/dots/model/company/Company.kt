/*
 * Describes a company in two forms: in full, as loaded for its menu page, and in short, as listed.
 * Company nests its categories with their items, its promotions and its addresses. deliveryTypes
 * holds the ways the API allows delivery to the user's point.
 */
package live.dots.model.company

import live.dots.model.general.NoticeMessage
import live.dots.model.item.Item
import live.dots.model.item.Promotion

data class Company(
    val id: String,
    val name: String,
    val image: String?,
    val description: String?,
    val rating: Double,
    val status: Int,
    val deliveryTime: CompanyInfoText?,
    val delivery: CompanyInfoText?,
    val minOrderPrice: Double,
    val minDeliveryPrice: Double,
    val deliveryTypes: List<Int>,
    val addresses: List<CompanyAddress>,
    val promotions: List<Promotion>,
    val categories: List<Category>,
    val notice: NoticeMessage?,
)

data class CompanyInfoText(val title: String?, val description: String?)

data class CompanyAddress(val id: String, val address: String, val lat: Double, val lng: Double)

data class Category(val id: String, val name: String, val items: List<Item>)

/**
 * Every field of the short form may be null except rating, status and the two payment flags.
 */
data class CompanyShort(
    val id: String?,
    val name: String?,
    val image: String?,
    val rating: Double,
    val status: Int,
    val deliveryTimeText: String?,
    val deliveryPriceText: String?,
    val promoLabelText: String?,
    val isOnlinePaymentActive: Boolean,
    val isTerminalPaymentActive: Boolean,
    val cityUrl: String?,
)
