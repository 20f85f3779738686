/*
 * Checks the city list the app opens on. Picking a city writes the city id, currency and mono
 * company to LocalStorageService. What comes next depends on the city: the mono company's screen,
 * the company list, an unavailable dialog or the manual address. The last test reopens the list
 * with a back argument and checks back navigation and the city centre handed back as a fragment
 * result.
 */
package live.dots.city

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.model.general.Coordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CityListTest : AppRobolectricTest() {

    /**
     * Looked up by provider name, the same instance the app reads.
     */
    private val storage get() = singleton<LocalStorageService>("provideLocalStorageServiceProvider")
    private val destination get() = navHost.navController.currentDestination?.id

    private val list get() = currentFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun openCityList() {
        launch()
        assertTrue(waitFor { destination == R.id.cityListFragment && list.childCount == 5 })
    }

    private fun clickRow(text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in visibleTexts(it) }
        row.findViewById<View>(R.id.container).performClick()
    }

    @Test
    fun pickingAnActiveCityStoresItAndTheSplashGoesOnToItsMonoCompany() {
        openCityList()
        // Each row must show exactly one visible text, so single fails on any extra label.
        assertEquals(listOf("Kyiv", "Lviv", "Odesa", "Kharkiv", "I am in another city"),
            (0 until 5).map { visibleTexts(list.getChildAt(it)).single() })
        clickRow("Kyiv")
        assertTrue(waitFor { destination == R.id.mainCompanyFragment })
        assertEquals("c1", storage.getCurrentCityId())
        // The currency is a pair of texts placed before and after the amount. Kyiv puts " UAH"
        // after it, unlike the "₴" prefix the menu tests see for Lviv.
        assertEquals("" to " UAH", storage.getCurrency())
        assertEquals("co1", storage.getMonoCompanyInCityId())
    }

    @Test
    fun cityWithoutMonoCompanyOpensTheCompanyList() {
        openCityList()
        clickRow("Lviv")
        assertTrue(waitFor { destination == R.id.companyListFragment })
        assertEquals("c2", storage.getCurrentCityId())
    }

    @Test
    fun unavailableCityShowsTheDialogBackIsOffAndAnotherCityOpensTheManualAddress() {
        openCityList()
        clickRow("Odesa")
        val dialog = shownDialog!!
        assertTrue("Service temporarily unavailable" in visibleTexts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(300)
        assertFalse(dialog.isShowing)
        // Dismissing the dialog leaves no city stored.
        assertNull(storage.getCurrentCityId())

        // Without the back argument, back does not leave the city list.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
        assertEquals(R.id.cityListFragment, destination)

        clickRow("I am in another city")
        assertTrue(waitFor { destination == R.id.manualAddressEditFragment })
    }

    @Test
    fun withTheBackArgumentBackWorksAndThePickedCentreIsHandedBack() {
        openCityList()
        // Collects every result, so the check also proves exactly one was sent.
        val results = mutableListOf<Any?>()
        navHost.childFragmentManager.setFragmentResultListener("city_center", activity) { _, bundle ->
            results += bundle.getSerializable("arg_city_center_coordinates")
        }
        // The first entry is the start city list; the next navigate pushes a second copy on top of
        // it.
        val first = navHost.navController.currentBackStackEntry
        navHost.navController.navigate(R.id.cityListFragment, bundleOf("should_show_button_back" to true))
        assertTrue(waitFor { navHost.navController.currentBackStackEntry != first && list.childCount == 5 })
        assertTrue(currentFragment.requireView().findViewById<View>(R.id.dots_toolbar_back).isShown)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { navHost.navController.currentBackStackEntry == first })

        navHost.navController.navigate(R.id.cityListFragment, bundleOf("should_show_button_back" to true))
        assertTrue(waitFor { navHost.navController.currentBackStackEntry != first && list.childCount == 5 })
        clickRow("Lviv")
        // With the back argument, picking a city pops back to the first entry instead of moving on
        // to the company list.
        assertTrue(waitFor { navHost.navController.currentBackStackEntry == first })
        assertEquals(listOf(Coordinates(49.8397, 24.0297)), results)
        assertEquals("c2", storage.getCurrentCityId())
    }
}
