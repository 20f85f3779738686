/*
 * Composite row whose children are InfoModel rows, handed to DefaultCompositeViewModel.
 */
package live.dots.ui.models.company

import com.github.vivchar.rendererrecyclerviewadapter.DefaultCompositeViewModel

class InfoCompositeModel(items: List<InfoModel>) : DefaultCompositeViewModel(items)
