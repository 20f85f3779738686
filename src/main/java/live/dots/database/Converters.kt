/*
 * Room type converters that turn Item and Company into Gson JSON and back. Renaming a field
 * changes the stored keys, so rows written earlier read back with that field unset.
 */
package live.dots.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import live.dots.model.company.Company
import live.dots.model.item.Item

/** Items and companies are kept as JSON text. */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromItem(item: Item): String = gson.toJson(item)

    @TypeConverter
    fun toItem(json: String): Item = gson.fromJson(json, Item::class.java)

    @TypeConverter
    fun fromCompany(company: Company): String = gson.toJson(company)

    @TypeConverter
    fun toCompany(json: String): Company = gson.fromJson(json, Company::class.java)
}
