/* Stand-in for the keyboard-ktx library (com.idapgroup.keyboardktx), written from the app's calls. */
package com.idapgroup.keyboardktx

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Calls [onChanged] with whether the soft keyboard shows and its height each time that changes;
 * the keyboard counts as shown when it covers more than 15 % of the window.
 */
fun Activity.onKeyboardShowChanged(onChanged: (isShown: Boolean, height: Int) -> Unit) {
    val root = window.decorView
    var wasShown: Boolean? = null
    root.viewTreeObserver.addOnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = root.rootView.height - frame.bottom
        val isShown = height > root.rootView.height * 0.15
        if (isShown != wasShown) {
            wasShown = isShown
            onChanged(isShown, if (isShown) height else 0)
        }
    }
}
