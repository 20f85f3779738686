/*
 * Shows a count but keeps none itself. The buttons only report plus or minus, so the owner must
 * work out the new value, pass it to setCount and may call animateCounter to mark the change. It
 * reuses the horizontal counter's layout and ids, but leaves out that view's bounds and state.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * "− count +" for one modifier; the buttons report only which of them was pressed.
 */
@AndroidEntryPoint
class DotsModifierCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsModifierCounter(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    private val btnMinus: ImageView
    private val textCount: TextView
    private val btnPlus: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dots_horizontal_counter, this, true)
        btnMinus = findViewById(R.id.dots_counter_minus)
        textCount = findViewById(R.id.dots_counter_count)
        btnPlus = findViewById(R.id.dots_counter_plus)
        btnMinus.setColorFilter(appThemeHelper.primaryColor)
        btnPlus.setColorFilter(appThemeHelper.primaryColor)
        textCount.setTextColor(appThemeHelper.mainTextColor)
    }

    /**
     * Shows any value it is given, including 0 or a negative number, because no bounds are checked
     * here.
     */
    fun setCount(count: Int) {
        textCount.text = count.toString()
    }

    /**
     * [onClick] gets true for the plus button and false for the minus one.
     */
    fun setOnButtonClick(onClick: (Boolean) -> Unit) {
        btnPlus.setOnClickListener { onClick(true) }
        btnMinus.setOnClickListener { onClick(false) }
    }

    /**
     * Only the number bounces; the buttons stay still.
     */
    fun animateCounter() {
        textCount.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_bounce))
    }
}
