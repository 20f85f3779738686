/*
 * Binds a list of cart entries to rows from the item_cart layout, showing a styled title, line
 * totals, modifier text and a counter. A row is filled only while currency is set, and its first
 * and second strings go before and after each formatted price. Counter taps go to the view model's
 * add and delete calls. A tap on the row container passes the entry to onClick.
 */
package live.dots.ui.cart

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.dots.R
import live.dots.ui.common.custom.DotsVerticalCounter
import live.dots.ui.models.cart.CartItemModel
import live.dots.utils.getModifiersTextInCartItem
import live.dots.utils.getPrice
import live.dots.utils.extensions.clickWithThrottle
import live.dots.utils.extensions.createCartItemTitle
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.AppThemeHelper

class CartItemsAdapter(
    private val context: Context,
    private val dataSet: List<CartItemModel>,
    private val appThemeHelper: AppThemeHelper,
    var currency: Pair<String, String>?,
    private val viewModel: CartViewModel,
    val onClick: (CartItemModel) -> Unit
) : RecyclerView.Adapter<CartItemsAdapter.CartItemViewHolder>() {


    /**
     * Looks up each row's views once per inflated layout, using ids from two R classes, so later
     * binds reuse them.
     */
    class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(live.dots.smachnogo.R.id.text_item_title)
        var firstPrice: TextView = itemView.findViewById(live.dots.smachnogo.R.id.text_item_promo_price)
        var secondPrice: TextView = itemView.findViewById(live.dots.smachnogo.R.id.text_item_price)
        var modifiersText: TextView = itemView.findViewById(R.id.text_item_modifiers)
        var counter: DotsVerticalCounter = itemView.findViewById(R.id.counter)
        val container: LinearLayout = itemView.findViewById(live.dots.smachnogo.R.id.container)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_cart, parent, false)
        return CartItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {

        val item = dataSet[position]

        // With currency null, the row's views keep whatever a previous bind left in them.
        currency?.let { currency ->

            holder.title.createCartItemTitle(
                context,
                item.count,
                item.item.name,
                appThemeHelper.primaryColor,
                appThemeHelper.mainTextColor
            )

            // Gives one unit's modifier cost; for modifiers priced 10 with count 2 and 5 with
            // count 1, this is 25.0, and a null list gives 0.0.
            val modifiersSum =
                item.modifiers?.map { m -> m.price * m.count }?.sumOf { sm -> sm } ?: 0.0

            // Regular line total is (price + modifiersSum) × count; price 100, count 3 and
            // modifiersSum 25 give 375.
            val totalText: String = context.getString(
                R.string.general_currency,
                currency.first,
                getPrice((item.item.price * item.count) + (item.count * modifiersSum)),
                currency.second
            )

            // Zero when the item has no promotion price
            val promotionTotal = item.item.promotionPrice?.let { promotionPrice ->
                promotionPrice * item.count + modifiersSum * item.count
            } ?: 0.0

            val totalPromotionText: String = context.getString(
                R.string.general_currency,
                currency.first,
                getPrice(promotionTotal),
                currency.second
            )

            // A positive promotion total goes in the first field, and the regular total is shown
            // struck through in the second; otherwise only the regular total appears.
            if (promotionTotal > 0.0) {
                holder.secondPrice.visibility = View.VISIBLE
                holder.firstPrice.text = totalPromotionText
                holder.secondPrice.text = totalText
                holder.secondPrice.paintFlags =
                    holder.secondPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                holder.secondPrice.visibility = View.GONE
                holder.firstPrice.text = totalText
            }

            // Modifier text is always assigned but only visible for a non-empty list.
            holder.modifiersText.visibility =
                if (!item.modifiers.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.modifiersText.text = getModifiersTextInCartItem(item.modifiers)
            // Listeners are set on every bind, so a recycled counter acts on the entry now in that
            // row.
            holder.counter.setOnAddClick {
                viewModel.addCartItem(item)
            }

            holder.counter.setOnDeleteClick {
                viewModel.deleteCartItem(item)
            }

            // A zero-count row gets the two-color rounded background and no delete button, so it
            // can only be increased.
            if (item.count == 0) {
                holder.container.setRoundedCorners(appThemeHelper.backgroundColor, appThemeHelper.lightGreyColor)
                holder.counter.hideDeleteButton()
            } else{
                holder.container.setRoundedCorners(appThemeHelper.blockColor)
                holder.counter.showDeleteButton()
            }

            holder.container.clickWithThrottle { onClick(item) }

        }
    }

    /**
     * One row per entry in dataSet.
     */
    override fun getItemCount() = dataSet.size


}
