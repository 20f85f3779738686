/*
 * Reads and writes the single user_state row with id 0. observe emits again whenever that table
 * changes, and emits null while the row is absent.
 */
package live.dots.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import live.dots.database.entity.UserStateEntity

@Dao
interface UserStateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userState: UserStateEntity)

    @Query("SELECT * FROM user_state WHERE id = 0")
    fun observe(): Flow<UserStateEntity?>
}
