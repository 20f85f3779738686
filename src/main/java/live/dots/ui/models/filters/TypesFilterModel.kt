package live.dots.ui.models.filters

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

/** An address type chip; [id] is the type and also its position in the list. */
class TypesFilterModel(val id: Int, val title: String?, val isSelected: Boolean) : ViewModel
