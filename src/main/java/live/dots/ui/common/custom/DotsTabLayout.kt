/*
 * Holds only an injected AppThemeHelper on top of Hilt_DotsTabLayout and applies no colours
 * itself.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

@AndroidEntryPoint
class DotsTabLayout(context: Context, attrs: AttributeSet?) : Hilt_DotsTabLayout(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper
}
