/*
 * A text view that takes its colour from AppThemeHelper as it is built.
 */
package live.dots.ui.common

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

/**
 * A company's rating, shown as text in the theme's main text colour.
 */
@AndroidEntryPoint
class CompanyRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CompanyRatingView(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * appThemeHelper is already set here, because the Hilt_CompanyRatingView constructor injects
     * before this block runs.
     */
    init {
        setTextColor(appThemeHelper.mainTextColor)
    }
}
