/*
 * A ModifierModel subtype, so dividers can share one list with the modifier rows.
 */
package live.dots.ui.models.item

class ModifiersGroupsDividerModel : ModifierModel()
