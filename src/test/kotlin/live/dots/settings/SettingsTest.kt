/*
 * Robolectric tests of the settings screen, reached as a user would: city list, Kyiv, then the
 * mono company's side menu. openSettings can store a token first and run a hook while the menu is
 * showing. The tests cover the guest layout, theme switching under the night qualifier, changing
 * the language, and account deletion that is cancelled, confirmed or refused; call() queries the
 * server directly so server-side effects can be checked.
 */
package live.dots.settings

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.model.settings.AppThemeMode
import live.dots.ui.companies.details.CompanyDetailsFragment
import live.dots.ui.companies.main.MainCompanyFragment
import live.dots.ui.orders.checkout.helpers.CheckoutPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppRobolectricTest() {

    /**
     * Reads the theme helper's private localStorageService by reflection so the tests use the very
     * instance the helper writes to; renaming that field breaks every test here.
     */
    private val storage
        get() = activity.appThemeHelper.javaClass.getDeclaredField("localStorageService")
            .apply { isAccessible = true }.get(activity.appThemeHelper) as LocalStorageService

    private fun view(id: Int): View = currentFragment.requireView().findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Requires the view's background to be a ColorDrawable and returns its ARGB colour.
     */
    private fun background(id: Int) = (view(id).background as ColorDrawable).color

    private fun at(destination: Int) = waitFor { navHost.navController.currentDestination?.id == destination }

    /** Picks Kyiv (whose mono company opens), then the side menu's Settings entry. */
    private fun openSettings(token: String? = null, inMenu: (MainCompanyFragment) -> Unit = {}) {
        launch()
        // The token is stored after launch but before a city is picked, so the screens opened next
        // already see it.
        token?.let { storage.setAppToken(it) }
        val cities = currentFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { cities.childCount > 1 })
        (0 until cities.childCount).map { cities.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_item_list).text == "Kyiv" }.performClick()
        assertTrue(at(R.id.mainCompanyFragment))
        val menu = currentFragment as MainCompanyFragment
        // The hook runs only once the company details view exists, since hooks reach into that
        // fragment's views.
        waitFor { menu.childFragmentManager.findFragmentById(R.id.company_container)?.view != null }
        inMenu(menu)
        menu.requireView().findViewById<View>(R.id.text_settings).performClick()
        assertTrue(at(R.id.settingsFragment))
        idle(500)
    }

    /**
     * Calls the server outside the app with the given token and returns the status with the body,
     * read from the error stream for codes of 400 and up, or "" if there is none.
     */
    private fun call(method: String, path: String, token: String): Pair<Int, String> {
        val connection = URL(System.getProperty("live.dots.api.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token)
        val code = connection.responseCode
        return code to ((if (code < 400) connection.inputStream else connection.errorStream)?.reader()?.readText() ?: "")
    }

    /**
     * Read again on every access, so after a new dialog appears it returns the new one.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun sideMenuOfTheMonoCompanyOpensSettingsWithoutAccountSectionForAGuest() {
        openSettings { menu ->
            val details = menu.childFragmentManager.findFragmentById(R.id.company_container) as CompanyDetailsFragment
            assertTrue(details.isMonoCompany)
            val drawer = menu.requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
            // The drawer starts closed; the back arrow in the mono company's details toolbar has
            // to open it.
            assertFalse(drawer.isDrawerVisible(GravityCompat.START))
            details.requireView().findViewById<View>(R.id.dots_address_toolbar_back).performClick()
            assertTrue(drawerOpens(drawer))
        }
        assertEquals("Settings", text(R.id.dots_toolbar_title))
        assertFalse(view(R.id.text_account).isShown)
        assertFalse(view(R.id.layout_account_settings).isShown)
    }

    @Test
    @Config(qualifiers = "night")
    fun themeChoiceIsStoredRecoloursTheScreenAndTheActivityFollows() {
        openSettings()
        val helper = activity.appThemeHelper
        val container = activity.findViewById<View>(R.id.activity_container)
        assertTrue((view(R.id.rbt_system_theme) as android.widget.RadioButton).isChecked)
        val dark = helper.backgroundColor
        for ((button, mode) in listOf(
            R.id.rbt_light_theme to AppThemeMode.LightMode,
            R.id.rbt_system_theme to AppThemeMode.SystemMode,
            R.id.rbt_dark_theme to AppThemeMode.DarkMode
        )) {
            view(button).performClick()
            // Idling 400 ms lets the recolouring finish before colours are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            assertEquals(mode, helper.themeMode)
            // The stored mode is a string that contains the enum name.
            assertTrue(storage.getAppThemeMode()!!.contains(mode.name))
            // Light mode expects 0xFFF5F5F5; system mode and dark mode both expect the night
            // background captured above.
            val expected = if (mode == AppThemeMode.LightMode) 0xFFF5F5F5.toInt() else dark
            assertEquals(expected, background(R.id.container_layout))
            assertEquals(helper.mainTextColor, (view(R.id.text_app_theme) as TextView).currentTextColor)
            assertEquals(expected, (container.background as ColorDrawable).color)
        }
        assertEquals(0xFF121212.toInt(), dark)
    }

    @Test
    fun languagePickedFromTheServersListIsStoredSentAndRedrawsTheLabels() {
        // The token makes the server record the language choice for this account, which the GET at
        // the end reads back.
        openSettings("lang-token")
        assertTrue(view(R.id.layout_language).isShown)
        assertEquals("English", text(R.id.input_language))
        view(R.id.layout_language).performClick()
        assertTrue(waitFor { navHost.childFragmentManager.fragments.any { it is CheckoutPicker } })
        val list = (navHost.childFragmentManager.fragments.first { it is CheckoutPicker } as CheckoutPicker)
            .dialog.let { it as AlertDialog }.listView
        assertEquals(listOf("English", "Ukrainian"), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // English is preselected at position 0; clicking position 1 picks Ukrainian.
        assertEquals(0, list.checkedItemPosition)
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L)

        // The toolbar title changing language shows the labels are redrawn from the new locale's
        // resources.
        assertTrue(waitFor { text(R.id.dots_toolbar_title) == "Налаштування" })
        assertEquals("Ukrainian", text(R.id.input_language))
        assertEquals("Тема застосунку", text(R.id.text_app_theme))
        assertEquals("uk", storage.getCurrentLangCode())
        val langs = call("GET", "api/v1/langs?locale=en", "lang-token").second
        // [^}]* keeps the match inside one JSON object, so isCurrent has to belong to the "uk"
        // entry.
        assertTrue(langs, Regex("\"code\":\"uk\"[^}]*\"isCurrent\":true").containsMatchIn(langs))
    }

    @Test
    fun deletingTheAccountNeedsConfirmationRemovesTheUserAndGoesBack() {
        openSettings("test-token")
        assertTrue(view(R.id.text_account).isShown)
        view(R.id.layout_account_settings).performClick()
        assertTrue(at(R.id.accountSettingsFragment))

        view(R.id.delete_account_layout).performClick()
        // Cancelling must leave the user in place, shown by the server still answering 200.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(500)
        assertEquals(200, call("GET", "api/v1/user/state", "test-token").first)

        view(R.id.delete_account_layout).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(at(R.id.settingsFragment))
        // After confirming, the same token gets 401 and the app is back on settings; the account
        // section hides once the screen settles.
        assertEquals(401, call("GET", "api/v1/user/state", "test-token").first)
        idle(300)
        assertFalse(view(R.id.layout_account_settings).isShown)
    }

    @Test
    fun failedDeletionShowsTheErrorAndStays() {
        // The server rejects this token, so the deletion fails with an error.
        openSettings("unknown-token")
        view(R.id.layout_account_settings).performClick()
        assertTrue(at(R.id.accountSettingsFragment))
        view(R.id.delete_account_layout).performClick()
        val confirm = dialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for a dialog other than the confirmation, the error dialog, and checks that it is
        // showing.
        assertTrue(waitFor { dialog !== confirm && dialog.isShowing })
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("401"))
        idle(300)
        assertEquals(R.id.accountSettingsFragment, navHost.navController.currentDestination?.id)
        // The screen stays on account settings, and the progress view is hidden again after the
        // failure.
        assertFalse(view(R.id.progress_account_settings).isShown)
    }
}
