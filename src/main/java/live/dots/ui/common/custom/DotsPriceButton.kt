/*
 * A button whose content is an inflated title and one or two prices, each formatted with the
 * current currency. The setPrices overloads choose between the one- and two-price forms and show
 * or hide the old price to match. setButtonEnabled changes the enabled state and the fill colour
 * together. Clicks run the action only while the button is enabled.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.getPrice
import live.dots.utils.helpers.AppThemeHelper
import live.dots.utils.helpers.CurrencyHelper

/**
 * A button with a title and a price in the currency; given two prices, the first shows struck
 * through before the second.
 */
@AndroidEntryPoint
class DotsPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsPriceButton(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    @Inject
    lateinit var currencyHelper: CurrencyHelper

    private val textTitle: TextView
    private val textOldPrice: TextView
    private val textPrice: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dots_price_button, this, true)
        textTitle = findViewById(R.id.dots_price_button_title)
        textOldPrice = findViewById(R.id.dots_price_button_old_price)
        textPrice = findViewById(R.id.dots_price_button_price)
        // ORs the strike-through flag into the existing paint flags instead of replacing them, so
        // other flags are kept.
        textOldPrice.paintFlags = textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        listOf(textTitle, textOldPrice, textPrice).forEach { it.setTextColor(appThemeHelper.elementTextColor) }
        setButtonEnabled(true)
    }

    /**
     * Fills general_currency with the pair's first part, the price formatted by getPrice, and then
     * the pair's second part, so the string resource decides order and spacing. currencyPair is
     * read on every call, so a currency change shows up on the next setPrices.
     */
    private fun withCurrency(price: Double): String {
        val currency = currencyHelper.currencyPair
        return context.getString(R.string.general_currency, currency.first, getPrice(price), currency.second)
    }

    fun setButtonTitle(title: String?) {
        textTitle.text = title
    }

    /**
     * Hiding the old price here lets a one-price call undo an earlier two-price call.
     */
    fun setPrices(price: Double) {
        textOldPrice.isVisible = false
        textPrice.text = withCurrency(price)
    }

    fun setPrices(oldPrice: Double, price: Double) {
        textOldPrice.text = withCurrency(oldPrice)
        textOldPrice.isVisible = true
        textPrice.text = withCurrency(price)
    }

    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        setRoundedCorners(if (enabled) appThemeHelper.primaryColor else appThemeHelper.lightGreyColor)
    }

    /**
     * isEnabled is checked at click time, so the action is skipped whenever the button is
     * disabled.
     */
    fun setOnClick(action: () -> Unit) = setOnClickListener { if (isEnabled) action() }
}
