/*
 * Starts the settings load when its view is created and collects viewState for as long as the view
 * lives. Data navigates with the action id it carries, Error opens the inherited error dialog, and
 * Idle or Loading do nothing.
 */
package live.dots.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.dots.R
import live.dots.ui.common.ViewState

/**
 * Loads the account settings, then opens the city list while no city is chosen (picking one
 * comes back here), else the city's mono company or the company list.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val viewModel by viewModels<SplashViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(appThemeHelper.backgroundColor)
        // Runs on every view creation; the ViewModel outlives the view, so coming back to this
        // fragment loads again.
        viewModel.loadSettings()
        viewModel.viewState.onEach {
            when (it) {
                is ViewState.Data -> findNavController().navigate(it.data)
                is ViewState.Error -> showErrorDialog(it.error)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
