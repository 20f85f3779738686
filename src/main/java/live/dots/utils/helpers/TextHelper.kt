/*
 * Measures text widths with a copy of each view's paint at the given size, so the views themselves
 * are left unchanged.
 */
package live.dots.utils.helpers

import android.text.TextPaint
import android.widget.TextView

class TextHelper {

    /**
     * Whether [texts], each drawn at [textSize] px in the typeface of its view in [views], fit side
     * by side, with the views' horizontal padding, into [max] px.
     */
    fun viewsFitsWidth(views: Sequence<TextView>, texts: Sequence<String>, max: Int, textSize: Float): Boolean {
        // zip stops at the shorter sequence, so extra views or texts are ignored. Example: texts
        // 40 and 60 px wide with 8 px padding per side give 116, which fits a max of 120.
        val width = views.zip(texts).sumOf { (view, text) ->
            val paint = TextPaint(view.paint).apply { this.textSize = textSize }
            (paint.measureText(text) + view.paddingLeft + view.paddingRight).toDouble()
        }
        return width <= max
    }
}
