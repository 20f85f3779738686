/*
 * Room DAO that AppDatabase hands out through orderReviewDao.
 */
package live.dots.database.dao

import androidx.room.Dao

@Dao
interface OrderReviewDao
