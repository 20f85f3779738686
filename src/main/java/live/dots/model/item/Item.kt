/*
 * Describes a menu item with its price, optional promotional price, modifier groups, nutrition
 * facts and promotions. It also carries a mutable count that the cart fills in.
 */
package live.dots.model.item

import live.dots.model.item.modifiers.ModifierGroup

/**
 * count is how many of the item the cart holds, whatever the modifiers.
 */
data class Item(
    val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val measureText: String?,
    val price: Double,
    val promotionPrice: Double?,
    val promoLabelText: String?,
    val isAvailableToOrder: Boolean,
    val modifiersGroups: List<ModifierGroup>,
    val nutrientsDataTitle: String?,
    val nutrientsData: List<Nutrient>?,
    val promotions: List<Promotion>?,
    var count: Int = 0,
) {
    /**
     * Recomputed from modifiersGroups on every read, in the same order.
     */
    val modifierGroupsIds: List<String>
        get() = modifiersGroups.map { it.id }
}

/**
 * The value is kept as the text the API sent, unparsed.
 */
data class Nutrient(val title: String, val value100: String)

/** endTime: epoch seconds, null when the promotion does not expire. */
data class Promotion(
    val id: String,
    val title: String?,
    val description: String?,
    val image: String?,
    val promoLabelText: String?,
    val endTime: Long?,
)
