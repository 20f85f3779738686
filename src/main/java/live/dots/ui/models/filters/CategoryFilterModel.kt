/*
 * Filter chip for one category, carrying its id, an optional name and whether it is selected.
 */
package live.dots.ui.models.filters

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

class CategoryFilterModel(val id: String, val name: String?, val isSelected: Boolean) : ViewModel
