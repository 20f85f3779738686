/*
 * Adapter row carrying one category title, which may be null.
 */
package live.dots.ui.models.company

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

class CategoryTitleModel(val title: String?) : ViewModel
