/*
 * Caches cities by id. insertAll replaces any row that has the same id, and getCity returns null
 * for an id that was never stored.
 */
package live.dots.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import live.dots.database.entity.CityEntity

@Dao
interface CityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(cities: List<CityEntity>)

    @Query("SELECT * FROM cities WHERE id = :id")
    suspend fun getCity(id: String): CityEntity?
}
