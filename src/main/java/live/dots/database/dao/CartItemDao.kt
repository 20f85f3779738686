/*
 * Cart storage with one row per item and modifier combination. A row is found by item id plus the
 * exact modifiers text, and its count is changed in place. getAll returns rows in id order, which
 * is the order they were added.
 */
package live.dots.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import live.dots.database.entity.CartItemEntity

@Dao
interface CartItemDao {
    @Query("SELECT * FROM cart_items ORDER BY id")
    suspend fun getAll(): List<CartItemEntity>

    /**
     * The modifiers text is compared exactly, so a match depends on the sorted JSON described on
     * CartItemEntity.
     */
    @Query("SELECT * FROM cart_items WHERE itemId = :itemId AND modifiers = :modifiers LIMIT 1")
    suspend fun find(itemId: String, modifiers: String): CartItemEntity?

    /** How many of the item the cart holds, whatever the modifiers. */
    @Query("SELECT COALESCE(SUM(count), 0) FROM cart_items WHERE itemId = :itemId")
    suspend fun getItemCount(itemId: String): Int

    @Insert
    suspend fun insert(cartItem: CartItemEntity)

    @Update
    suspend fun update(cartItem: CartItemEntity)

    /**
     * Changes only the count of the row with this id; an unknown id updates nothing.
     */
    @Query("UPDATE cart_items SET count = :count WHERE id = :id")
    suspend fun setCount(id: Long, count: Int)

    @Query("DELETE FROM cart_items WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM cart_items")
    suspend fun clear()
}
