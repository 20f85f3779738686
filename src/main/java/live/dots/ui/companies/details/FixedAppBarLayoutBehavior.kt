/*
 * App bar behaviour that adds one step after the default nested-scroll handling. When a fling
 * (non-touch scroll) reaches the list's top and still pushes upward, the fling is stopped at the
 * target. The leftover motion then no longer reaches the app bar.
 */
package live.dots.ui.companies.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * An app bar behaviour that stops a list's fling once the list has reached its top, so the bar
 * does not jump while the fling goes on.
 */
class FixedAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        // A negative dyUnconsumed means upward motion that the list could not use any more because
        // it is already at its top.
        if (type == ViewCompat.TYPE_NON_TOUCH && dyUnconsumed < 0) {
            ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
        }
    }
}
