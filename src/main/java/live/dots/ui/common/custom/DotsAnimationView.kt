/*
 * A Lottie animation view, through Hilt_DotsAnimationView, that only holds an injected
 * AppThemeHelper. The base constructor fills that field before any Kotlin initializer here runs.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

@AndroidEntryPoint
class DotsAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsAnimationView(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper
}
