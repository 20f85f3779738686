package live.dots.ui.models.item

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

/**
 * A row of the item sheet's modifier list; titles and dividers use the defaults.
 */
open class ModifierModel(
    val id: String = "",
    val title: String = "",
    val price: Double = 0.0,
    var count: Int = 0,
    val type: Int = 0,
    val modifiersGroupId: String = "",
    var isChecked: Boolean = false
) : ViewModel
