/*
 * Checks that after the launch flow the theme helper holds the server's light colours and switches
 * main text, background and block colours for dark mode. It then checks that a Kyiv item's price
 * is written with the city's currency suffix.
 */
package live.dots.splash

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.model.settings.AppThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashSettingsTest : AppRobolectricTest() {

    @Test
    fun afterTheStartTheColoursAndTheCurrencyFollowTheStandIn() {
        launch()
        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.cityListFragment })
        val theme = activity.appThemeHelper
        assertEquals(
            listOf("#D84315", "#FF6F00", "#FFFFFF", "#212121", "#F5F5F5", "#FFFFFF").map { Color.parseColor(it) },
            listOf(theme.primaryColor, theme.accentColor, theme.elementTextColor, theme.mainTextColor, theme.backgroundColor, theme.blockColor)
        )
        theme.setThemeMode(AppThemeMode.DarkMode)
        // Only these three colours are compared after the switch; primary, accent and element text
        // are the same in both modes.
        assertEquals(
            listOf("#FAFAFA", "#121212", "#1E1E1E").map { Color.parseColor(it) },
            listOf(theme.mainTextColor, theme.backgroundColor, theme.blockColor)
        )

        val list = currentFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount > 1 })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Kyiv" in visibleTexts(it) }.performClick()
        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.mainCompanyFragment })
        // Pepperoni's price, written by the app in the city's currency (suffix " UAH").
        assertTrue(waitFor { "170 UAH" in visibleTexts(activity.window.decorView) })
    }
}
