/*
 * Cart list row that copies the item, count and modifiers out of a CartItem when it is built.
 */
package live.dots.ui.models.cart

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.model.cart.CartItem
import live.dots.model.item.Item
import live.dots.model.item.modifiers.Modifier

/**
 * One cart row; [cartItem] is kept so the row can be found again when its count changes.
 */
class CartItemModel(val cartItem: CartItem) : ViewModel {
    val item: Item = cartItem.item
    /**
     * Read once at construction; a later change to cartItem does not show here.
     */
    val count: Int = cartItem.count
    val modifiers: List<Modifier>? = cartItem.modifiers
}
