/*
 * An AlertDialog built entirely in its constructor from the given texts and click listeners.
 */
package live.dots.ui.common.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert with a title, a description and one or two buttons; a null title leaves its button out.
 */
open class BaseDialogFragment(
    context: Context,
    title: String?,
    description: String?,
    positiveTitle: String?,
    negativeTitle: String? = null,
    positiveAction: DialogInterface.OnClickListener? = null,
    negativeAction: DialogInterface.OnClickListener? = null
) : AlertDialog(context) {

    init {
        setTitle(title)
        setMessage(description)
        positiveTitle?.let { setButton(BUTTON_POSITIVE, it, positiveAction) }
        negativeTitle?.let { setButton(BUTTON_NEGATIVE, it, negativeAction) }
        // Back presses and taps outside do nothing; only a button or code closes it, and a button
        // closes it even without a listener.
        setCancelable(false)
    }
}
