/*
 * A fragment base that injects the theme helper, keeps resources in the app's chosen language, and
 * shows errors in an alert.
 */
package live.dots.ui.common.base

import android.content.Context
import android.content.res.Resources
import androidx.annotation.LayoutRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper
import live.dots.utils.helpers.LanguageHelper

@AndroidEntryPoint
abstract class BaseFragment(@LayoutRes layoutId: Int) : Hilt_BaseFragment(layoutId) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * Resources in the app's chosen language; set on attach, screens may reload it.
     */
    lateinit var res: Resources

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, which injects the fields, so both appThemeHelper and res are
        // set before any view exists.
        res = LanguageHelper.setResources(context)
    }

    /**
     * Needs an attached fragment, because requireContext throws otherwise; an error without a
     * message shows the generic text instead.
     */
    fun showErrorDialog(error: Throwable) {
        BaseDialogFragment(
            requireContext(),
            title = res.getString(R.string.general_oops),
            description = error.message ?: res.getString(R.string.general_error_message),
            positiveTitle = res.getString(R.string.general_close),
            positiveAction = { dialog, _ -> dialog.dismiss() }
        ).show()
    }
}
