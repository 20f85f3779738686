/*
 * Keeps one company per id as JSON. insert overwrites an existing row with that id, and getCompany
 * returns null for an unknown id.
 */
package live.dots.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import live.dots.database.entity.CompanyEntity

@Dao
interface CompanyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(company: CompanyEntity)

    @Query("SELECT * FROM companies WHERE id = :id")
    suspend fun getCompany(id: String): CompanyEntity?
}
