/*
 * Wraps an inflated layout of an icon, an input and a divider, and forwards text changes and
 * keyboard actions to two optional callbacks. Theme colours are applied once in init. showError
 * and clearError swap the divider and icon between red and the resting greys, and clear resets
 * both the text and the error look. Both callbacks are read at event time, so they can be set any
 * time after construction, and a null callback silently skips that event.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * An input with an icon before it and a line under it; the line turns red on [showError].
 */
@AndroidEntryPoint
class DotsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsEditText(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * These three are assigned once in init, after the layout has been inflated into this view.
     */
    private val image: ImageView
    private val input: EditText
    private val divider: View

    /**
     * Told the whole text after every change.
     */
    var addTextChangedListener: ((String) -> Unit)? = null

    /**
     * Told the text when the keyboard's action key is pressed.
     */
    var doAfterTextEntered: ((String) -> Unit)? = null

    /**
     * Reading returns the input's current text converted to a String. Writing goes through
     * setText, and the Java setter is renamed to updateText so it cannot clash with
     * setText(String?).
     */
    var text: String?
        get() = input.text.toString()
        @JvmName("updateText")
        set(value) = setText(value)

    init {
        orientation = VERTICAL
        // Inflation uses attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_dots_edit_text, this, true)
        image = findViewById(R.id.dots_edit_text_image)
        input = findViewById(R.id.dots_edit_text_input)
        divider = findViewById(R.id.dots_edit_text_divider)
        input.setTextColor(appThemeHelper.mainTextColor)
        input.setHintTextColor(appThemeHelper.greyTextColor)
        image.setColorFilter(appThemeHelper.greyTextColor)
        // This divider colour and the icon's grey tint above are the resting look that clearError
        // restores.
        divider.setBackgroundColor(appThemeHelper.lightGreyColor)
        // Only afterTextChanged forwards, and it passes the full current text. Every change,
        // including one made by setText or clear, reaches addTextChangedListener.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                addTextChangedListener?.invoke(s.toString())
            }
        })
        // Handles the keyboard action key. Any actionId other than IME_NULL counts. IME_NULL
        // counts only when it comes with an Enter key-down event. Example: Done arrives as
        // IME_ACTION_DONE, so the callback gets the text and the event is consumed. An Enter
        // key-up arrives as IME_NULL with ACTION_UP, so the handler returns false and leaves the
        // key to default handling. With no callback set, it also returns false.
        input.setOnEditorActionListener { _, actionId, event ->
            val isEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            // The property is copied to a local so that the null check and the call see the same
            // value.
            val action = doAfterTextEntered
            if (action != null && (actionId != EditorInfo.IME_NULL || isEnter)) {
                action(input.text.toString())
                true
            } else false
        }
    }

    fun setText(text: String?) {
        input.setText(text)
    }

    fun setHint(hint: String?) {
        input.hint = hint
    }

    /**
     * The icon becomes visible only once an image is set.
     */
    fun setImage(imageRes: Int) {
        image.setImageResource(imageRes)
        image.isVisible = true
    }

    /**
     * Replaces all of the input's filters with this single length cap, so any other filter set
     * earlier is dropped. Text already longer than the cap is kept.
     */
    fun setMaxTextLength(length: Int) {
        input.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setSingleLine(isSingleLine: Boolean) {
        input.isSingleLine = isSingleLine
    }

    fun hideDividerView() {
        divider.isVisible = false
    }

    /**
     * The red stays until clearError or clear is called. The shake animation moves the whole view,
     * not just the input.
     */
    fun showError() {
        divider.setBackgroundColor(appThemeHelper.redColor)
        image.setColorFilter(appThemeHelper.redColor)
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

    /**
     * Restores exactly the colours that init sets, so the view returns to its first look.
     */
    fun clearError() {
        divider.setBackgroundColor(appThemeHelper.lightGreyColor)
        image.setColorFilter(appThemeHelper.greyTextColor)
    }

    /**
     * Setting empty text fires the text watcher, so addTextChangedListener receives an empty
     * string.
     */
    fun clear() {
        input.setText("")
        clearError()
    }

    /**
     * Only makes the view visible. It does not focus the input or open the keyboard.
     */
    fun showSearch() {
        visibility = View.VISIBLE
    }

    /**
     * Focus is requested first because the keyboard attaches to the focused view. SHOW_IMPLICIT is
     * a request that the system may decline.
     */
    fun requestFocusAndShowKeyboard() {
        input.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
