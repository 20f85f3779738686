/*
 * Sets its colour filter once at construction. The filter stays on the view, so any image set
 * later is tinted too.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

/**
 * An icon tinted in the theme's main text colour.
 */
@AndroidEntryPoint
class DotsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsImageView(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    init {
        setColorFilter(appThemeHelper.mainTextColor)
    }
}
