/*
 * Promotion row for the item sheet. It copies the label text and description from a Promotion and
 * adds expiry text and an active flag from the caller.
 */
package live.dots.ui.models.item

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.model.item.Promotion

/**
 * A promotion of the item sheet; an active one's label is drawn in the accent colour.
 */
class ItemPromotionModel(
    promotion: Promotion,
    val expirationTimeText: String?,
    val isPromoLabelActive: Boolean
) : ViewModel {
    val promoLabelText = promotion.promoLabelText
    val description = promotion.description
}
