/*
 * A quantity picker whose count lives in this view. Minus stops at 1 and plus has no upper bound,
 * and every change rewrites the shown number. setButtonsEnabled greys out and blocks both buttons
 * together.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

@AndroidEntryPoint
class DotsHorizontalCounter(context: Context, attrs: AttributeSet?) : Hilt_DotsHorizontalCounter(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    private val btnMinus: android.widget.ImageView
    private val textCount: android.widget.TextView
    private val btnPlus: android.widget.ImageView

    /**
     * The chosen quantity, from 1 up.
     */
    var count = 1
        /**
         * Only the buttons change the count. Callers can read it but not set it, and no listener
         * is told when it changes.
         */
        private set

    init {
        android.view.LayoutInflater.from(context).inflate(live.dots.R.layout.view_dots_horizontal_counter, this, true)
        btnMinus = findViewById(live.dots.R.id.dots_counter_minus)
        textCount = findViewById(live.dots.R.id.dots_counter_count)
        btnPlus = findViewById(live.dots.R.id.dots_counter_plus)
        textCount.setTextColor(appThemeHelper.mainTextColor)
        textCount.text = count.toString()
        // Decrements before showing the number. From 2, a tap shows 1; at 1, the tap does nothing.
        btnMinus.setOnClickListener { if (count > 1) textCount.text = (--count).toString() }
        btnPlus.setOnClickListener { textCount.text = (++count).toString() }
        setButtonsEnabled(true)
    }

    /**
     * Disabling blocks taps and greys both buttons, but the count keeps its value.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        val color = if (enabled) appThemeHelper.primaryColor else appThemeHelper.lightGreyColor
        listOf(btnMinus, btnPlus).forEach {
            it.isEnabled = enabled
            it.setColorFilter(color)
        }
    }
}
