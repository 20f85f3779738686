/*
 * Category row carrying its id, an optional name and the item models listed under it.
 */
package live.dots.ui.models.company

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.ui.models.item.BaseItemModel

class CategoryItemModel(val id: String, val name: String?, val items: List<BaseItemModel>) : ViewModel
