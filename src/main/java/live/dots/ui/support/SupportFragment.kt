/*
 * Themes the container, fills the toolbar title and the support text from string resources, and
 * wires the toolbar's back action to navigate up. The back button shows only when the arguments
 * hold true under their key; missing arguments or a missing key give false.
 */
package live.dots.ui.support

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.analytic.AnalyticManager
import live.dots.databinding.FragmentSupportBinding

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(R.layout.fragment_support) {

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind() wraps the fragment's existing view instead of inflating a new one.
        val binding = FragmentSupportBinding.bind(view)
        binding.containerLayout.setBackgroundColor(appThemeHelper.backgroundColor)
        binding.toolbar.setToolbarTitle(res.getString(R.string.support_toolbar_title))
        // Opened from active orders it is a pushed screen with a way back.
        binding.toolbar.setIsBtnBackVisible(arguments?.getBoolean("arg_from_active_orders") ?: false)
        binding.toolbar.setOnBackClick { findNavController().navigateUp() }
        binding.textSupport.text = res.getString(R.string.support_contact_text)
    }
}
