/*
 * A bottom sheet base that inflates the given layout and loads resources in the app's chosen
 * language on attach. On every start it colours the sheet container with the theme's block colour
 * and opens it fully expanded. appThemeHelper is filled during super.onAttach, so both it and res
 * are ready before the view is created.
 */
package live.dots.ui.common.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.utils.helpers.AppThemeHelper
import live.dots.utils.helpers.LanguageHelper

/**
 * A bottom sheet showing [layoutId]; [isFullHeight] stretches it to the whole screen.
 */
@AndroidEntryPoint
abstract class BaseBottomSheetDialogFragment @JvmOverloads constructor(
    @LayoutRes private val layoutId: Int,
    private val isFullHeight: Boolean = false
) : Hilt_BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    lateinit var res: Resources

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set after super.onAttach, so the fragment is already attached and injected.
        res = LanguageHelper.setResources(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        // The sheet container is looked up inside the dialog on each start; if there is no dialog
        // or no container, nothing is styled or expanded.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // The container's own height is replaced with match_parent, and the sheet is then set to
        // expanded so it opens past its peek height.
        if (isFullHeight) sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.setBackgroundColor(appThemeHelper.blockColor)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
