/*
 * Serializable named, typed group holding a list of Modifier values.
 */
package live.dots.model.item.modifiers

import java.io.Serializable

data class ModifierGroup(
    val id: String,
    val name: String,
    val type: Int,
    val modifiers: List<Modifier>
) : Serializable
