/*
 * Snapshot of an Item for the item sheet. The item's fields are copied once at construction, while
 * the promotion price and the promotions come from the caller.
 */
package live.dots.ui.models.item

import live.dots.model.item.Item
import live.dots.model.item.Nutrient
import live.dots.model.item.modifiers.ModifierGroup

/**
 * The item as the item sheet shows it; promotionPrice is the price its running promotion gives.
 */
class FullItemModel(item: Item, val promotionPrice: Double?, val promotions: List<ItemPromotionModel>?) {
    /**
     * Unlike the other item models, this class does not implement the adapter's ViewModel, so it
     * is never a list row itself.
     */
    val name: String? = item.name
    val description: String? = item.description
    val image: String? = item.image
    val measureText: String? = item.measureText
    val price: Double = item.price
    val promoLabelText: String? = item.promoLabelText
    val isAvailableToOrder: Boolean = item.isAvailableToOrder
    val modifiersGroups: List<ModifierGroup> = item.modifiersGroups
    val nutrientsDataTitle: String? = item.nutrientsDataTitle
    val nutrientsData: List<Nutrient>? = item.nutrientsData
}
