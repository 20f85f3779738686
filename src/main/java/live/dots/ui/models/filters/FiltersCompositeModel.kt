/*
 * Composite row that groups CategoryFilterModel chips through DefaultCompositeViewModel.
 */
package live.dots.ui.models.filters

import com.github.vivchar.rendererrecyclerviewadapter.DefaultCompositeViewModel

class FiltersCompositeModel(items: List<CategoryFilterModel>) : DefaultCompositeViewModel(items)
