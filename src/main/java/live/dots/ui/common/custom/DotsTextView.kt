/*
 * Text that starts in the main text colour. setElementText switches it to the element text colour,
 * and nothing here switches it back. Setting text any other way keeps whichever colour was applied
 * last.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

/**
 * Text in the theme's main text colour.
 */
@AndroidEntryPoint
class DotsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsTextView(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    init {
        setTextColor(appThemeHelper.mainTextColor)
    }

    /**
     * Text laid over an accent-coloured element, in the element text colour.
     */
    fun setElementText(text: String?) {
        this.text = text
        setTextColor(appThemeHelper.elementTextColor)
    }
}
