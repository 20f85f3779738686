/*
 * Models the cart rows and the server's answer about a whole cart: the packages it adds, the items
 * it recommends and an optional popup.
 */
package live.dots.model.cart

import live.dots.model.item.Item
import live.dots.model.item.modifiers.Modifier

/** One cart row: the same item with other modifiers is another row. */
data class CartItem(
    val id: Long,
    val companyId: String,
    val item: Item,
    val count: Int,
    val modifiers: List<Modifier>?,
)

data class CartInfo(
    val packages: List<CartPackage>,
    val recommendedItems: List<Item>,
    val popupData: CartInfoPopupData?,
)

data class CartPackage(val name: String, val price: Double, val count: Int)

data class CartInfoPopupData(val title: String, val messages: List<String>)
