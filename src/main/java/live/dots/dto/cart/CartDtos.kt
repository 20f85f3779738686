/*
 * Shapes of cart data sent to and received from the server: a request listing items with counts
 * and chosen modifiers, and cart info with packages, recommendations and a popup.
 */
package live.dots.dto.cart

import live.dots.dto.item.ItemDto

data class CartRequestDto(val companyId: String, val items: List<CartRequestItemDto>)

data class CartRequestItemDto(val itemId: String, val count: Int, val modifiers: List<CartRequestModifierDto>)

data class CartRequestModifierDto(val id: String, val count: Int)

data class CartInfoDto(
    val packages: List<CartPackageDto>?,
    val recommendedItems: List<ItemDto>?,
    val popup: CartInfoPopupDto?,
)

data class CartPackageDto(val name: String, val price: Double, val count: Int)

data class CartInfoPopupDto(val title: String, val messages: List<String>)
