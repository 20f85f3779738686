/*
 * Room row types for the cart, the city, company and item caches, and the user counters; Item and
 * Company columns hold JSON through Converters. A cart row built with the default id 0 gets a new
 * id from Room when it is inserted.
 */
package live.dots.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import live.dots.model.company.Company
import live.dots.model.item.Item

/** modifiers: the row's modifiers as JSON, sorted by id, so equal choices give equal text. */
@Entity(tableName = "cart_items")
data class CartItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val companyId: String,
    val itemId: String,
    val item: Item,
    val modifiers: String,
    val count: Int,
)

@Entity(tableName = "cities")
data class CityEntity(
    @PrimaryKey val id: String,
    val name: String,
    val status: Int,
    val timezone: String?,
    val currencyPrefix: String?,
    val currencySuffix: String?,
    val centerLat: Double?,
    val centerLng: Double?,
)

@Entity(tableName = "companies")
data class CompanyEntity(@PrimaryKey val id: String, val company: Company)

/**
 * Composite key: each item id can appear once per company, and inserting the same pair again
 * replaces that row.
 */
@Entity(tableName = "items", primaryKeys = ["companyId", "id"])
data class ItemEntity(val companyId: String, val id: String, val item: Item)

/**
 * The id defaults to 0, which is the only row UserStateDao reads, so every insert that keeps the
 * default replaces that one row.
 */
@Entity(tableName = "user_state")
data class UserStateEntity(
    @PrimaryKey val id: Int = 0,
    val unreadNotificationsCount: Int,
    val activeOrdersCount: Int,
)
