package live.dots.ui.models.intro

import com.github.vivchar.rendererrecyclerviewadapter.DefaultCompositeViewModel
import live.dots.ui.models.filters.TypesFilterModel

/** One row holding the address type chips. */
class IntroCompositeModel(items: List<TypesFilterModel>) : DefaultCompositeViewModel(items)
