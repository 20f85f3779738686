/*
 * Skeleton view on a FrameLayout whose Hilt base fills in an AppThemeHelper while it is built.
 */
package live.dots.ui.common.skeleton

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper

@AndroidEntryPoint
class MarkerSkeleton(context: Context, attrs: AttributeSet?) : Hilt_MarkerSkeleton(context, attrs) {

    /**
     * Filled before code in this class runs, since injection happens in the super constructor.
     */
    @Inject
    lateinit var appThemeHelper: AppThemeHelper
}
