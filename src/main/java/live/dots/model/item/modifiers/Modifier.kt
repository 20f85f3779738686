/*
 * Serializable priced option with a mutable count, where equality and hashing compare all six
 * fields, so the count takes part in both.
 */
package live.dots.model.item.modifiers

import java.io.Serializable

class Modifier(
    val id: String,
    val name: String,
    val price: Double,
    val modifiersGroupId: String,
    val type: Int,
    var count: Int
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return other is Modifier &&
                id == other.id &&
                name == other.name &&
                price == other.price &&
                modifiersGroupId == other.modifiersGroupId &&
                type == other.type &&
                count == other.count
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 step, so changing count changes the
        // hash.
        return ((((id.hashCode() * 31 + name.hashCode()) * 31 + price.hashCode()) * 31 +
                modifiersGroupId.hashCode()) * 31 + type) * 31 + count
    }
}
