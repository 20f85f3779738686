/*
 * Promotion list row that copies id, title, description and image from a Promotion at
 * construction.
 */
package live.dots.ui.models.promotion

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.model.item.Promotion

class PromotionModel(promotion: Promotion) : ViewModel {
    val id = promotion.id
    val title = promotion.title
    val description = promotion.description
    val image = promotion.image
}
