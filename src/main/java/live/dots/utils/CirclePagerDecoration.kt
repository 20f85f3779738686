/*
 * Reserves a bottom strip under every item view and draws one dot per adapter item, centred along
 * the list's bottom edge, but only when the adapter has two or more items.
 */
package live.dots.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one circle per page under a horizontal carousel, the current page's in the active colour.
 */
class CirclePagerDecoration(
    private val activeIndicatorColor: Int,
    private val inactiveIndicatorColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * All sizes are dp times the system density; for example, density 2 gives a radius of 6,
     * spacing of 16 and a 32 px strip.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    private val areaHeight = (16 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if ((parent.adapter?.itemCount ?: 0) > 1) outRect.bottom = areaHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        if (count < 2) return
        // Falls back to the first partly visible item. A non-linear layout manager gives 0, and if
        // both lookups return NO_POSITION, no dot is highlighted.
        val active = (parent.layoutManager as? LinearLayoutManager)?.let {
            it.findFirstCompletelyVisibleItemPosition().takeIf { p -> p != RecyclerView.NO_POSITION }
                ?: it.findFirstVisibleItemPosition()
        } ?: 0
        // For example, 3 items at density 2 need 36 + 32 = 68 px, so in a 200 px wide list the
        // first centre is at 66 + 6 = 72.
        val totalWidth = count * 2 * radius + (count - 1) * spacing
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - areaHeight / 2f
        for (i in 0 until count) {
            paint.color = if (i == active) activeIndicatorColor else inactiveIndicatorColor
            c.drawCircle(x, y, radius, paint)
            x += 2 * radius + spacing
        }
    }
}
