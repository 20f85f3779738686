/*
 * Keeps the button's enabled flag and its rounded fill in step by routing every change through
 * setButtonEnabled. That method picks the primary colour or light grey as the fill.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.AppThemeHelper

/**
 * The screen's main action: a primary-coloured button, light grey while disabled.
 */
@AndroidEntryPoint
class DotsConfirmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsConfirmButton(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * The getter reads the view's own isEnabled, so it also reflects direct isEnabled writes. The
     * Java setter is renamed to updateButtonEnabled so it cannot clash with
     * setButtonEnabled(Boolean).
     */
    var isButtonEnabled: Boolean
        get() = isEnabled
        @JvmName("updateButtonEnabled")
        set(value) = setButtonEnabled(value)

    /**
     * appThemeHelper must already be set when this block runs, because reading an unset lateinit
     * throws.
     */
    init {
        isAllCaps = false
        setTextColor(appThemeHelper.elementTextColor)
        // Calling this, rather than writing isEnabled, also paints the initial primary fill.
        setButtonEnabled(true)
    }

    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        setRoundedCorners(if (enabled) appThemeHelper.primaryColor else appThemeHelper.lightGreyColor)
    }

    fun setOnClick(action: () -> Unit) = setOnClickListener { action() }
}
