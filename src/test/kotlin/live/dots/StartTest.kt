/*
 * Checks the first launch: the container's background uses the theme's background colour,
 * navigation reaches the city list, its five rows arrive with Kyiv among them, and no back button
 * shows.
 */
package live.dots

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import live.dots.ui.city.CityListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppRobolectricTest() {

    @Test
    fun launcherStartsTheAppAndOpensTheCityListWhileNoCityIsChosen() {
        launch()
        assertTrue(activity.application is App)
        val container = activity.findViewById<View>(R.id.activity_container)
        // The background is read as a ColorDrawable, so a background of any other type fails with
        // a cast error.
        assertEquals(activity.appThemeHelper.backgroundColor, (container.background as ColorDrawable).color)

        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.cityListFragment })
        val fragment = currentFragment as CityListFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { list.adapter!!.itemCount == 5 })
        assertTrue("Kyiv" in visibleTexts(fragment.requireView()))
        // A back view that is missing counts as hidden through ?: false.
        assertFalse(fragment.requireView().findViewById<View>(R.id.dots_toolbar_back)?.isShown ?: false)
    }
}
