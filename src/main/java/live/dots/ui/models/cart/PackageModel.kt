package live.dots.ui.models.cart

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

/**
 * A packaging line of the cart; [priceText] is the total already formatted with the currency.
 */
class PackageModel(
    val name: String,
    val count: Int,
    val priceText: String
) : ViewModel
