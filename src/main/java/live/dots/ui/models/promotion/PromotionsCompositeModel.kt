/*
 * Composite row holding PromotionModel children through DefaultCompositeViewModel.
 */
package live.dots.ui.models.promotion

import com.github.vivchar.rendererrecyclerviewadapter.DefaultCompositeViewModel

class PromotionsCompositeModel(items: List<PromotionModel>) : DefaultCompositeViewModel(items)
