/*
 * Once its view exists, the fragment paints the root container with the theme background, titles
 * the toolbar from a string resource and navigates up on the toolbar's back action. appThemeHelper
 * and res are inherited.
 */
package live.dots.ui.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import live.dots.R
import live.dots.databinding.FragmentProfileBinding

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind() wraps the existing view rather than inflating a new one.
        val binding = FragmentProfileBinding.bind(view)
        binding.containerLayout.setBackgroundColor(appThemeHelper.backgroundColor)
        binding.toolbar.setToolbarTitle(res.getString(R.string.profile_toolbar_title))
        binding.toolbar.setOnBackClick { findNavController().navigateUp() }
    }
}
