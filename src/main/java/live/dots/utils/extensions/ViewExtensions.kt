/*
 * View helpers: a throttled click listener, rounded-rectangle backgrounds built as
 * GradientDrawables, a checked and unchecked tint, a snap-to-start smooth scroll and a two-colour
 * cart title. Each call replaces the view's listener, background, tint or text outright instead of
 * adding to it.
 */
package live.dots.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A click listener that ignores clicks coming less than [throttleTime] ms after the last one.
 */
fun View.clickWithThrottle(throttleTime: Long = 600L, action: () -> Unit) {
    // The listener's closure holds this value, so each call to this function starts its own timer.
    // A value of 0 means no click has passed yet, which lets the first click through even while
    // elapsedRealtime is still small.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the wall clock changes. With 600 ms, clicks at 1000,
        // 1300 and 1700 run, are dropped, and run; a dropped click does not restart the wait.
        if (lastClickTime == 0L || now - lastClickTime >= throttleTime) {
            lastClickTime = now
            action()
        }
    }
}

private fun View.setRoundedBackground(
    color: Int,
    strokeColor: Int?,
    strokeWidth: Float,
    radii: FloatArray
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Eight values, an x and a y radius per corner, run clockwise from top-left: indices 0–3
        // are the top corners and 4–7 the bottom ones.
        cornerRadii = radii
        setColor(color)
        // The width is cut to whole pixels, so 3.7 strokes 3 px.
        if (strokeColor != null) setStroke(strokeWidth.toInt(), strokeColor)
    }
}

/**
 * Fills the view with [color] in a rectangle with all corners rounded by [rounding] px, outlined
 * in [strokeColor] when given.
 */
fun View.setRoundedCorners(
    color: Int,
    strokeColor: Int? = null,
    strokeWidth: Number = 3f,
    rounding: Int = 30
) = setRoundedBackground(color, strokeColor, strokeWidth.toFloat(), FloatArray(8) { rounding.toFloat() })

fun View.setRoundedTopCorners(color: Int, rounding: Int = 30) =
    setRoundedBackground(color, null, 0f, FloatArray(8) { if (it < 4) rounding.toFloat() else 0f })

fun View.setRoundedBottomCorners(color: Int, rounding: Int = 30) =
    setRoundedBackground(color, null, 0f, FloatArray(8) { if (it >= 4) rounding.toFloat() else 0f })

/**
 * Tints the button [checkedColor] when checked and [uncheckedColor] otherwise.
 */
fun CompoundButton.setColorStateList(checkedColor: Int, uncheckedColor: Int) {
    // The first matching state set wins, and the empty set matches every state, so it must stay
    // last as the unchecked fallback.
    buttonTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, uncheckedColor)
    )
}

/**
 * Scrolls smoothly until the item at [position] stands at the start of the list.
 */
fun RecyclerView.smoothSnapToPosition(context: Context, position: Int) {
    val manager = layoutManager ?: return
    // The list stays where it is when the adapter is empty, the index lies outside it or there is
    // no layout manager.
    if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
    // SNAP_TO_START aligns the target with the list's start edge in either orientation, instead of
    // scrolling only as far as needed to bring the item into view.
    val scroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}

/**
 * Shows "<count> x <itemName>" with the count part in [primaryColor] and the name in
 * [itemNameColor].
 */
fun TextView.createCartItemTitle(
    context: Context,
    count: Int,
    itemName: String?,
    primaryColor: Int,
    itemNameColor: Int
) {
    val countText = "$count x "
    text = SpannableStringBuilder(countText + itemName.orEmpty()).apply {
        // Example: count 2 and "Pizza" give "2 x Pizza", with 0–4 in the primary colour and 4–9 in
        // the name colour. A null name leaves the second span empty.
        setSpan(ForegroundColorSpan(primaryColor), 0, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(itemNameColor), countText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
