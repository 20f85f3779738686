/*
 * Group heading row that lives in the same ModifierModel list and sets only title.
 */
package live.dots.ui.models.item

class ModifiersGroupsTitleModel(title: String) : ModifierModel(title = title)
