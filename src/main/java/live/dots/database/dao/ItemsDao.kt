/*
 * Caches a company's items by company id and item id. insertAll alone overwrites matching rows but
 * leaves behind items no longer present, so replacing a company's whole list takes
 * deleteCompanyItems first.
 */
package live.dots.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import live.dots.database.entity.ItemEntity

@Dao
interface ItemsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<ItemEntity>)

    @Query("DELETE FROM items WHERE companyId = :companyId")
    suspend fun deleteCompanyItems(companyId: String)

    @Query("SELECT * FROM items WHERE companyId = :companyId AND id = :id")
    suspend fun getItem(companyId: String, id: String): ItemEntity?
}
