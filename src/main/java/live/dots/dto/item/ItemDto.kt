/*
 * Server shapes of a menu item with its modifier groups, nutrient rows and promotions.
 */
package live.dots.dto.item

/**
 * When mapped, a missing modifiersGroups becomes an empty list, but nutrientsData and promotions
 * stay null, so consumers of Item must handle both cases.
 */
data class ItemDto(
    val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val measureText: String?,
    val price: Double,
    val promotionPrice: Double?,
    val promoLabelText: String?,
    val isAvailableToOrder: Boolean,
    val modifiersGroups: List<ModifierGroupDto>?,
    val nutrientsDataTitle: String?,
    val nutrientsData: List<NutrientDto>?,
    val promotions: List<PromotionDto>?,
)

data class ModifierGroupDto(val id: String, val name: String, val type: Int, val modifiers: List<ModifierDto>)

data class ModifierDto(val id: String, val name: String, val price: Double)

data class NutrientDto(val title: String, val value100: String)

data class PromotionDto(
    val id: String,
    val title: String?,
    val description: String?,
    val image: String?,
    val promoLabelText: String?,
    val endTime: Long?,
)
