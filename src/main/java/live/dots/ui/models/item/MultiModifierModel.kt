/*
 * Multi-choice modifier: a null isChecked gives count 1 and unchecked, otherwise it keeps the
 * modifier's own count.
 */
package live.dots.ui.models.item

import live.dots.model.item.modifiers.Modifier

class MultiModifierModel(modifier: Modifier, isChecked: Boolean? = null): ModifierModel(modifier.id, modifier.name, modifier.price, if (isChecked == null) 1 else modifier.count, modifier.type, modifier.modifiersGroupId, isChecked ?: false)
