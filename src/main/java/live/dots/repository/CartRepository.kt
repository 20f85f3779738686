/*
 * Keeps the cart in the local database and asks the API what the cart implies. Each row stores the
 * item, a count and its modifiers as JSON sorted by id, so addItem finds a matching row whatever
 * order the modifiers arrive in. getCartItems and getCartInfo decode that JSON back, and
 * getCartItems also totals each item across all its rows.
 */
package live.dots.repository

import com.google.gson.Gson
import live.dots.database.dao.CartItemDao
import live.dots.database.entity.CartItemEntity
import live.dots.dto.cart.CartRequestDto
import live.dots.dto.cart.CartRequestItemDto
import live.dots.dto.cart.CartRequestModifierDto
import live.dots.local.LocalStorageService
import live.dots.mapper.toModel
import live.dots.model.cart.CartInfo
import live.dots.model.cart.CartItem
import live.dots.model.item.Item
import live.dots.model.item.modifiers.Modifier
import live.dots.network.ApiService

class CartRepository(
    private val gson: Gson,
    private val cartItemDao: CartItemDao,
    private val apiService: ApiService,
    private val localStorageService: LocalStorageService
) {

    /** Each row's item carries, as count, how many of it the whole cart holds. */
    suspend fun getCartItems(): List<CartItem> {
        val rows = cartItemDao.getAll()
        // Example: two rows for item A with counts 2 and 1 give A a total of 3, and that total is
        // copied into both rows' items.
        val counts = rows.groupBy { it.itemId }.mapValues { entry -> entry.value.sumOf { it.count } }
        return rows.map { row ->
            val modifiers = gson.fromJson(row.modifiers, Array<Modifier>::class.java)
            CartItem(
                row.id, row.companyId, row.item.copy(count = counts[row.itemId] ?: 0), row.count,
                ArrayList(modifiers.asList())
            )
        }
    }

    /** Adds count of the item with these modifiers: to its row when the cart has one, else as a new row. */
    suspend fun addItem(companyId: String, item: Item, count: Int, modifiers: List<Modifier>?) {
        // Sorting turns [m2, m1] and [m1, m2] into the same JSON, and both null and empty
        // modifiers become an empty array.
        val modifiersJson = gson.toJson(modifiers.orEmpty().sortedBy { it.id })
        val row = cartItemDao.find(item.id, modifiersJson)
        // Counts add up: adding 2 to a row holding 3 gives 5.
        if (row != null) cartItemDao.update(row.copy(count = row.count + count))
        else cartItemDao.insert(CartItemEntity(0, companyId, item.id, item, modifiersJson, count))
    }

    /** Sets a row's count; 0 or less removes the row. */
    suspend fun setCount(cartItem: CartItem, count: Int) {
        if (count > 0) cartItemDao.setCount(cartItem.id, count) else cartItemDao.delete(cartItem.id)
    }

    suspend fun clearCart() = cartItemDao.clear()

    suspend fun getCartInfo(companyId: String): CartInfo {
        // Every row is sent, whatever its company. Each row carries its item id, its count, and
        // each modifier's id and count.
        val items = cartItemDao.getAll().map { row ->
            val modifiers = gson.fromJson(row.modifiers, Array<Modifier>::class.java)
            CartRequestItemDto(row.itemId, row.count, modifiers.map { CartRequestModifierDto(it.id, it.count) })
        }
        return apiService.getCartInfo(CartRequestDto(companyId, items)).toModel()
    }
}
