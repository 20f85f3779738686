/*
 * A dialog whose buttons stand one above the other once it is created, with the positive button on
 * top.
 */
package live.dots.ui.common.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout

/**
 * A [BaseDialogFragment] whose buttons stand one above the other, positive on top.
 */
class VerticalAlignedDialogFragment(
    context: Context,
    title: String?,
    description: String?,
    positiveTitle: String?,
    negativeTitle: String? = null,
    positiveAction: DialogInterface.OnClickListener? = null,
    negativeAction: DialogInterface.OnClickListener? = null
) : BaseDialogFragment(context, title, description, positiveTitle, negativeTitle, positiveAction, negativeAction) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The buttons exist only after super.onCreate; without a positive button the layout is
        // left as it is.
        val positive = getButton(BUTTON_POSITIVE) ?: return
        (positive.parent as? LinearLayout)?.apply {
            orientation = LinearLayout.VERTICAL
            // Removing the button and adding it again at index 0 makes it the first child, which
            // in a vertical layout is the top.
            removeView(positive)
            addView(positive, 0)
        }
    }
}
