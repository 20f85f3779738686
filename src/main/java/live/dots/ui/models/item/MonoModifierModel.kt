/*
 * Single-choice modifier fixed at count 1; when isChecked is null, only index 0 starts checked.
 */
package live.dots.ui.models.item

import live.dots.model.item.modifiers.Modifier

class MonoModifierModel(indexInList: Int, modifier: Modifier, isChecked: Boolean? = null): ModifierModel(modifier.id,
    modifier.name, modifier.price, 1, modifier.type, modifier.modifiersGroupId,
    isChecked?: (indexInList == 0)
)
