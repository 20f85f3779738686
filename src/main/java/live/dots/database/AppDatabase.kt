/*
 * Room database for the cart, the cached cities, companies and items, and a single user-state row;
 * AppModule opens it as dots_database. Converters lets Room store Item and Company fields as JSON
 * text.
 */
package live.dots.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import live.dots.database.dao.CartItemDao
import live.dots.database.dao.CityDao
import live.dots.database.dao.CompanyDao
import live.dots.database.dao.ItemsDao
import live.dots.database.dao.OrderReviewDao
import live.dots.database.dao.UserStateDao
import live.dots.database.entity.CartItemEntity
import live.dots.database.entity.CityEntity
import live.dots.database.entity.CompanyEntity
import live.dots.database.entity.ItemEntity
import live.dots.database.entity.UserStateEntity

/**
 * Room checks the stored schema against version 1 when it opens the database, so a change to any
 * entity's columns needs a new version number.
 */
@Database(
    entities = [CartItemEntity::class, CityEntity::class, CompanyEntity::class, ItemEntity::class, UserStateEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartItemDao(): CartItemDao
    abstract fun cityDao(): CityDao
    abstract fun companyDao(): CompanyDao
    abstract fun itemsDao(): ItemsDao
    abstract fun orderReviewDao(): OrderReviewDao
    abstract fun userStateDao(): UserStateDao
}
