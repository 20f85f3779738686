/*
 * Paints its whole background once at construction with the theme's stroke colour. Nothing here
 * repaints it, so a theme change made later does not reach an existing divider.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

/**
 * A line in the theme's stroke colour.
 */
@AndroidEntryPoint
class DotsDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsDividerView(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    init {
        setBackgroundColor(appThemeHelper.strokeColor)
    }
}
