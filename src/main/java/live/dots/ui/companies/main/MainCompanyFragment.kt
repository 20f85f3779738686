/*
 * Hosts a CompanyDetailsFragment in company_container and ties its callbacks to the drawer. Its
 * onClick opens the drawer from the start edge, and enableDrawerMenuSwipe switches the drawer
 * between unlocked and locked-closed. The menu takes its colours from appThemeHelper and its logo
 * from MainCompanyViewModel through the injected ImageHelper. The Settings entry closes the
 * drawer, then navigates.
 */
package live.dots.ui.companies.main

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_company.*
import live.dots.R
import live.dots.ui.companies.details.CompanyDetailsFragment
import live.dots.utils.helpers.ImageHelper

/**
 * The mono company's menu inside a side menu that shows the account's logo and opens Settings.
 */
@AndroidEntryPoint
class MainCompanyFragment : Hilt_MainCompanyFragment(R.layout.fragment_main_company) {

    /**
     * Filled by Hilt_MainCompanyFragment.inject(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel: MainCompanyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // company_container must hold a CompanyDetailsFragment or nothing, because the lookup
        // below casts to that type. An empty container gives null, which also leads to the
        // replace.
        super.onViewCreated(view, savedInstanceState)
        // A menu that the system recreated has lost its callbacks, and mono mode with them, so it
        // is replaced before it starts.
        if ((childFragmentManager.findFragmentById(R.id.company_container) as CompanyDetailsFragment?)?.onClick == null) {
            // commitNow runs the replace at once, so the child and its callbacks are in place
            // before the rest of this method runs.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.company_container,
                    CompanyDetailsFragment(
                        onClick = { drawer_layout.openDrawer(GravityCompat.START) },
                        enableDrawerMenuSwipe = { enable ->
                            drawer_layout.setDrawerLockMode(
                                if (enable) DrawerLayout.LOCK_MODE_UNLOCKED
                                else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                            )
                        }
                    )
                )
                .commitNow()
        }
        layout_menu.setBackgroundColor(appThemeHelper.backgroundColor)
        text_settings.setTextColor(appThemeHelper.mainTextColor)
        // The logo string is read again through the view model's getter each time the view is
        // created.
        imageHelper.loadImage(img_logo, viewModel.horizontalLogoForMenu, requireContext())
        text_settings.setOnClickListener {
            drawer_layout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.mainCompanyFragment_toSettingsFragment)
        }
    }
}
