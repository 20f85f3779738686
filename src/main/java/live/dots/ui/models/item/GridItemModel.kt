/*
 * Takes a snapshot of an item for the grid layout, keyed by the item id through the base model.
 * Count, availability, promo label and description are mutable so the model can be updated in
 * place, while the other fields stay fixed.
 */
package live.dots.ui.models.item

import live.dots.model.item.Item

class GridItemModel(item: Item): BaseItemModel(item.id) {
    val name: String?
    val imgUrl: String?
    var description: String?
    val measureText: String?
    val price: Double
    val promoPrice: Double?

    var count: Int
    var isAvailableToOrder: Boolean
    var promoLabelText: String?

    val modifierGroupsIds: List<String>?

    init {
        name = item.name
        description = item.description

        imgUrl = item.image
        measureText = item.measureText
        count = item.count
        isAvailableToOrder = item.isAvailableToOrder
        price = item.price
        promoPrice = item.promotionPrice
        promoLabelText = item.promoLabelText
        modifierGroupsIds = item.modifierGroupsIds
    }
}
