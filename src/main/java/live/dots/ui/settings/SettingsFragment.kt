/*
 * Shows the settings screen, where the user picks a light, dark or system theme, picks a language,
 * and, when signed in, opens account settings. Picking a theme radio button stores the mode,
 * animates the screen's colours from the old palette to the new one and broadcasts a colour-change
 * action. Language choices go through the view model, whose flows drive the screen: a language
 * list opens a picker, and a successful change rebuilds every label and broadcasts a refresh
 * action. The screen's colours must be read before a new theme mode is stored, because the
 * animators use them as start values.
 */
package live.dots.ui.settings

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_settings.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import live.dots.R
import live.dots.model.settings.AppThemeMode
import live.dots.model.settings.Lang
import live.dots.model.settings.SettingsViewState
import live.dots.ui.common.ViewState
import live.dots.ui.orders.checkout.helpers.CheckoutPicker
import live.dots.utils.extensions.clickWithThrottle
import live.dots.utils.extensions.setColorStateList
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.LanguageHelper

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * Start colours for the theme animation, captured by getPreviousColors; each stays 0 until the
     * first theme switch.
     */
    private var previousBlockColor = 0
    private var previousMainTextColor = 0
    private var previousBackgroundColor = 0
    private var previousStrokeColor = 0
    private var previousLightGreyColor = 0

    private val viewModel by viewModels<SettingsViewModel>()

    private lateinit var state: SettingsViewState

    /**
     * setupView runs before the observers start, so a Success emission can safely call it again.
     * The saved mode is applied after the listeners are attached, so a change in a button's
     * checked state triggers that button's full theme path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObserving()
        setupListeners()
        resolveRbtStatus(appThemeHelper.getThemeMode())
        viewModel.isAuth()
    }

    private fun setupView() {
        // Reloads the localized resources on every call, so a language change followed by this
        // method shows the new strings.
        res = LanguageHelper.setResources(requireContext())
        toolbar.setToolbarTitle(res.getString(R.string.menu_settings))
        text_app_theme.text = res.getString(R.string.settings_theme_title)
        text_app_language.text = res.getString(R.string.text_theme_style)
        rbt_light_theme.text = res.getString(R.string.text_theme_light)
        rbt_dark_theme.text = res.getString(R.string.text_theme_dark)
        rbt_system_theme.text = res.getString(R.string.text_theme_system)
        // An empty name keeps the label's current text until showSettings or a picker choice fills
        // it in.
        if (viewModel.langName.isNotEmpty())
            input_language.text = viewModel.langName
        text_account.text = res.getString(R.string.settings_account_title)
        text_account_settings.text = res.getString(R.string.text_account_settings)
    }

    private fun setupListeners() {
        toolbar.setOnBackClick {
            findNavController().navigateUp()
        }

        layout_language.clickWithThrottle {
            viewModel.loadLangs()
        }
        // Only the button that becomes checked does any work. When resolveRbtStatus unchecks the
        // other two buttons, their listeners get isChecked false and return, so the handlers do
        // not loop.
        rbt_light_theme.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Must come first: resolveRbtStatus stores the new mode, and after that the
                // helper's getters are read as the animation's end colours.
                getPreviousColors()
                resolveRbtStatus(AppThemeMode.LightMode)
                changeNavBarAppearance(AppThemeMode.LightMode)
                changeTheme()
                sendThemeHasChangedIntent()
            }
        }
        rbt_dark_theme.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getPreviousColors()
                resolveRbtStatus(AppThemeMode.DarkMode)
                changeNavBarAppearance(AppThemeMode.DarkMode)
                changeTheme()
                sendThemeHasChangedIntent()
            }
        }
        rbt_system_theme.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getPreviousColors()
                resolveRbtStatus(AppThemeMode.SystemMode)
                changeNavBarAppearance(AppThemeMode.SystemMode)
                changeTheme()
                sendThemeHasChangedIntent()
            }
        }

        layout_account_settings.setOnClickListener {
            findNavController().navigate(R.id.settingsFragment_toAccountSettingsFragment)
        }
    }

    /**
     * Snapshots the helper's current palette as the start values for the changeTheme animators.
     */
    private fun getPreviousColors() {
        previousBlockColor = appThemeHelper.getBlockColor()
        previousMainTextColor = appThemeHelper.getMainTextColor()
        previousBackgroundColor = appThemeHelper.getBackgroundColor()
        previousStrokeColor = appThemeHelper.getStrokeColor()
        previousLightGreyColor = appThemeHelper.getLightGreyColor()
    }

    /**
     * Forces exactly one button checked and then stores the mode through the helper, so this also
     * persists the mode read in onViewCreated.
     */
    private fun resolveRbtStatus(appThemeMode: AppThemeMode) {
        when (appThemeMode) {
            AppThemeMode.LightMode -> {
                rbt_light_theme.isChecked = true
                rbt_dark_theme.isChecked = false
                rbt_system_theme.isChecked = false
            }
            AppThemeMode.DarkMode -> {
                rbt_dark_theme.isChecked = true
                rbt_light_theme.isChecked = false
                rbt_system_theme.isChecked = false
            }
            AppThemeMode.SystemMode -> {
                rbt_system_theme.isChecked = true
                rbt_dark_theme.isChecked = false
                rbt_light_theme.isChecked = false
            }
        }
        appThemeHelper.setThemeMode(appThemeMode)
    }

    private fun showLangsDropdown(langs: List<Lang>) {
        val items = langs.map { it.name }
        // indexOfFirst returns -1 when no language is current; maxOf turns that into 0. For
        // example, for [en, ru] with neither current, the picker opens on en.
        val selected = maxOf(langs.indexOfFirst { it.isCurrent }, 0)
        val picker = CheckoutPicker(
            items,
            selected,
            { index -> handleLangsPickerChoice(langs, index) }
        )
        picker.show(parentFragmentManager, picker.tag)
    }

    /**
     * selectedIndex comes from the picker callback and indexes the same list the picker was built
     * from. The name is shown at once, before changeLang reports back.
     */
    private fun handleLangsPickerChoice(langs: List<Lang>, selectedIndex: Int) {
        viewModel.langName = langs[selectedIndex].name
        input_language.text = viewModel.langName
        viewModel.changeLang(langs[selectedIndex])
    }

    private fun setupObserving() {
        viewModel
            .settingState
            .onEach {
                // Success means the language change went through: listeners are told to refresh
                // and all labels are rebuilt with the new resources.
                when (it) {
                    is ViewState.Data -> showSettings(it.data)
                    is ViewState.Success -> {
                        sendLanguageHasChangedIntent()
                        setupView()
                    }
                    else -> {}
                }
                // Evaluated on every emission, so the spinner shows only while the state is
                // Loading.
                progress.isVisible = it is ViewState.Loading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.langs
            .onEach {
                it?.let {
                    showLangsDropdown(it)
                    // Clears the list after showing it, so a fresh collection (for example after
                    // the view is recreated) sees null and does not reopen the picker.
                    viewModel.langs.value = null
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .error
            .onEach {
                it?.let { showErrorDialog(it) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .isAuth
            .onEach {
                // Null is treated like false, so the account section stays hidden until isAuth
                // reports true.
                text_account.isVisible = it == true
                layout_account_settings.isVisible = it == true
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process registered for the
     * action get it.
     */
    private fun sendLanguageHasChangedIntent() {
        val intent = Intent()
        intent.action = "refresh-user-orders"
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun sendThemeHasChangedIntent() {
        val intent = Intent()
        intent.action = "ACTION_CHANGE_COLOR"
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Both the language title and its row follow the same flag, so they are shown or hidden
     * together.
     */
    private fun showSettings(viewState: SettingsViewState) {
        state = viewState
        input_language.text = state.currentLangName
        text_app_language.isVisible = state.shouldShowLangsDropdown
        layout_language.isVisible = state.shouldShowLangsDropdown
    }

    /**
     * Starts five independent 250 ms animations, each blending from the captured colour to the
     * helper's new colour with ArgbEvaluator. Views are reached through ?. so an update that
     * arrives after the view lookup fails does nothing.
     */
    private fun changeTheme() {
        val animatorBlockColor =
            ValueAnimator.ofObject(ArgbEvaluator(), previousBlockColor, appThemeHelper.getBlockColor())
        animatorBlockColor.duration = 250
        animatorBlockColor.addUpdateListener { valueAnimator ->
            layout_themes?.setRoundedCorners(valueAnimator.animatedValue as Int)
            layout_language?.setRoundedCorners(valueAnimator.animatedValue as Int)
            layout_account_settings?.setRoundedCorners(valueAnimator.animatedValue as Int)
        }
        animatorBlockColor.start()

        val animatorBackgroundColor = ValueAnimator.ofObject(
            ArgbEvaluator(),
            previousBackgroundColor,
            appThemeHelper.getBackgroundColor()
        )

        animatorBackgroundColor.duration = 250
        animatorBackgroundColor.addUpdateListener {
            container_layout?.setBackgroundColor(it.animatedValue as Int)
        }
        animatorBackgroundColor.start()

        val animatorMainTextColor = ValueAnimator.ofObject(
            ArgbEvaluator(),
            previousMainTextColor,
            appThemeHelper.getMainTextColor()
        )
        animatorMainTextColor.duration = 250
        animatorMainTextColor.addUpdateListener {
            text_app_theme?.setTextColor(it.animatedValue as Int)
            text_app_language?.setTextColor(it.animatedValue as Int)
            img_globe?.setColorFilter(it.animatedValue as Int)
            img_expand_layout?.setColorFilter(it.animatedValue as Int)
            rbt_dark_theme?.setTextColor(it.animatedValue as Int)
            rbt_light_theme?.setTextColor(it.animatedValue as Int)
            rbt_system_theme?.setTextColor((it.animatedValue as Int))
            input_language?.setTextColor(it.animatedValue as Int)
        }
        animatorMainTextColor.start()

        val animatorStrokeColor =
            ValueAnimator.ofObject(ArgbEvaluator(), previousStrokeColor, appThemeHelper.getStrokeColor())
        animatorStrokeColor.duration = 250
        animatorStrokeColor.addUpdateListener {
            divider_view?.setBackgroundColor(it.animatedValue as Int)
        }
        animatorStrokeColor.start()

        val animatorLightGrey =
            ValueAnimator.ofObject(ArgbEvaluator(), previousLightGreyColor, appThemeHelper.getLightGreyColor())
        animatorLightGrey.duration = 250
        animatorLightGrey.addUpdateListener {
            // The primary colour passes through unchanged; only the second colour of each radio
            // button's state list is animated.
            rbt_light_theme?.setColorStateList(appThemeHelper.getPrimaryColor(), it.animatedValue as Int)
            rbt_dark_theme?.setColorStateList(appThemeHelper.getPrimaryColor(), it.animatedValue as Int)
            rbt_system_theme?.setColorStateList(appThemeHelper.getPrimaryColor(), it.animatedValue as Int)
        }
        animatorLightGrey.start()

        // The toolbar gets the old colours as its starting point.
        toolbar.refreshColors(previousBlockColor, previousMainTextColor, previousStrokeColor)
        // The flag lets the window draw the status bar background, so the new status bar colour
        // can take effect.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.statusBarColor = appThemeHelper.getStatusBarBackgroundColor()
    }

    /**
     * Light and dark pass a fixed flag to the helper. System mode lets the helper pick the
     * navigation bar appearance on its own.
     */
    private fun changeNavBarAppearance(appThemeMode: AppThemeMode) {
        when (appThemeMode) {
            AppThemeMode.LightMode -> {
                appThemeHelper.applyNavigationBarAppearance(false, requireActivity())
            }
            AppThemeMode.DarkMode -> {
                appThemeHelper.applyNavigationBarAppearance(true, requireActivity())
            }
            else -> appThemeHelper.updateBottomNavigationBarAppearance(requireActivity())
        }
    }
}
