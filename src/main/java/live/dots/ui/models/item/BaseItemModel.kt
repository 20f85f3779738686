/*
 * Open adapter row that holds only an id; subclasses add their own fields.
 */
package live.dots.ui.models.item

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

open class BaseItemModel(val id: String) : ViewModel
