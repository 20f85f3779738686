/*
 * Offers account deletion behind a confirmation dialog, then reacts to the result through the view
 * model's viewState flow. onViewCreated styles the views, attaches click listeners and starts
 * observing, in that order. A successful state navigates back, an error state shows an error
 * dialog, and the progress indicator shows only while the state is Loading.
 */
package live.dots.ui.settings.account

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.fragment_account_settings.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import live.dots.R
import live.dots.ui.common.ViewState
import live.dots.ui.common.base.BaseDialogFragment
import live.dots.utils.extensions.setRoundedCorners

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment(R.layout.fragment_account_settings) {

    private val viewModel by viewModels<AccountSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        container_layout.setBackgroundColor(appThemeHelper.backgroundColor)
        toolbar.setToolbarTitle(res.getString(R.string.text_account_settings))

        delete_account_layout.setRoundedCorners(appThemeHelper.blockColor)
        text_account_settings.setText(res.getString(R.string.account_settings_delete_account))
        text_account_settings.setTextColor(appThemeHelper.redColor)
    }

    private fun setupListeners() {
        toolbar.setOnBackClick { onBackPressed() }

        delete_account_layout.setOnClickListener {
            BaseDialogFragment(
                requireContext(),
                res.getString(R.string.account_settings_alert_delete_title),
                res.getString(R.string.account_settings_alert_delete_message),
                res.getString(R.string.general_confirm),
                res.getString(R.string.general_cancel),
                { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the request starts, and the outcome comes
                    // back only through viewState, not as a return value.
                    viewModel.deleteUser()
                },
                { dialog, _ -> dialog.dismiss() }
            ).show()
        }
    }

    /**
     * Collection runs in the view lifecycle's scope, so it stops when the fragment's view is
     * destroyed rather than when the fragment itself is.
     */
    private fun setupObservers() = with(viewModel) {
        viewState.onEach { state ->
            when (state) {
                is ViewState.Success -> {
                    onBackPressed()
                }
                is ViewState.Error -> {
                    showErrorDialog(state.error)
                }
                else -> {}
            }
            // This runs after the when for every state, so Success and Error also hide the
            // progress indicator.
            progress_account_settings.isVisible = state is ViewState.Loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shared by the toolbar back button and a successful deletion, so both leave this screen the
     * same way.
     */
    private fun onBackPressed() {
        findNavController().navigateUp()
    }
}
