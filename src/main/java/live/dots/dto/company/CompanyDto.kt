/*
 * Server shape of a company with its delivery texts, addresses, promotions, menu categories and
 * notice, nesting ItemDto and PromotionDto from the item package.
 */
package live.dots.dto.company

import live.dots.dto.item.ItemDto
import live.dots.dto.item.PromotionDto

/**
 * DataMapper maps each nullable list here to an empty list, while the nullable nested objects stay
 * null.
 */
data class CompanyDto(
    val id: String,
    val name: String,
    val image: String?,
    val description: String?,
    val rating: Double,
    val status: Int,
    val deliveryTime: CompanyInfoTextDto?,
    val delivery: CompanyInfoTextDto?,
    val minOrderPrice: Double,
    val minDeliveryPrice: Double,
    val deliveryTypes: List<Int>?,
    val addresses: List<CompanyAddressDto>?,
    val promotions: List<PromotionDto>?,
    val categories: List<CategoryDto>?,
    val notice: NoticeMessageDto?,
)

data class CompanyInfoTextDto(val title: String?, val description: String?)

data class CompanyAddressDto(val id: String, val address: String, val lat: Double, val lng: Double)

data class CategoryDto(val id: String, val name: String, val items: List<ItemDto>?)

data class NoticeMessageDto(val title: String?, val message: String?)
