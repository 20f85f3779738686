/*
 * Makes the bar an endless spinner tinted with the theme's primary colour. Both settings are made
 * once, at construction.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

/**
 * An endless spinner in the theme's primary colour.
 */
@AndroidEntryPoint
class DotsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsProgressBar(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    init {
        isIndeterminate = true
        // A single-colour ColorStateList, so the spinner has the same tint in every state.
        indeterminateTintList = ColorStateList.valueOf(appThemeHelper.primaryColor)
    }
}
