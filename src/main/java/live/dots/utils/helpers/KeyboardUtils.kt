/*
 * Thin adapters over the keyboardktx extensions: keyboard show and hide changes on an activity
 * reach the listener as one boolean, and closing the keyboard for a view is passed straight
 * through.
 */
package live.dots.utils.helpers

import android.app.Activity
import android.view.View
import com.idapgroup.keyboardktx.hideKeyboard
import com.idapgroup.keyboardktx.onKeyboardShowChanged

object KeyboardUtils {

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        activity.onKeyboardShowChanged { isShown, _ -> listener.onToggleSoftKeyboard(isShown) }
    }

    fun forceCloseKeyboard(view: View) {
        view.hideKeyboard()
    }
}
