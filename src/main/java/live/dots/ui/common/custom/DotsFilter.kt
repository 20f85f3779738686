/*
 * A chip whose look follows its selection. Both setters change isSelected, the rounded fill and
 * the text colour together, so the three agree as long as callers go only through them. It starts
 * unselected.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.AppThemeHelper

/**
 * A filter chip: primary-coloured while selected, a plain block otherwise.
 */
@AndroidEntryPoint
class DotsFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsFilter(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    init {
        gravity = Gravity.CENTER
        // Converts 12 dp to pixels. At density 2.0 this gives 24 px of side padding and 12 px top
        // and bottom.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setUnselectedFilter()
    }

    fun setSelectedFilter() {
        isSelected = true
        setRoundedCorners(appThemeHelper.primaryColor, rounding = 50)
        setTextColor(appThemeHelper.elementTextColor)
    }

    fun setUnselectedFilter() {
        isSelected = false
        // The unselected form passes the stroke colour to setRoundedCorners as a second colour.
        // The selected form passes none.
        setRoundedCorners(appThemeHelper.blockColor, appThemeHelper.strokeColor, rounding = 50)
        setTextColor(appThemeHelper.mainTextColor)
    }
}
