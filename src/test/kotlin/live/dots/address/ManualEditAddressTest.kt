/*
 * Drives the manual address screen end to end. One test walks every rejected outcome in turn on
 * the same screen, checking which dialog each submission raises and that nothing is stored. The
 * other opens the screen prefilled and checks that a valid address is saved and the company list
 * opens. The helpers look the screen up again on each access, because the current fragment changes
 * with navigation.
 */
package live.dots.address

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.model.address.GeocodedAddress
import live.dots.model.address.ReverseGeocodingResponse
import live.dots.repository.AddressRepository
import live.dots.ui.common.custom.DotsConfirmButton
import live.dots.ui.common.custom.DotsEditText
import live.dots.ui.common.custom.DotsFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ManualEditAddressTest : AppRobolectricTest() {

    /**
     * These are getters, not stored values, so each read looks up the current destination and
     * fragment again.
     */
    private val destination get() = navHost.navController.currentDestination?.id
    private val root get() = currentFragment.requireView()
    private val button get() = root.findViewById<DotsConfirmButton>(R.id.button)
    private fun input(id: Int) = root.findViewById<DotsEditText>(id)

    private fun openFromCityList() {
        launch()
        assertTrue(waitFor { destination == R.id.cityListFragment })
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { list.childCount == 5 })
        // The fifth row, index 4, leads to manual entry; the screen counts as ready once its three
        // type chips show.
        list.getChildAt(4).findViewById<View>(R.id.container).performClick()
        assertTrue(waitFor { destination == R.id.manualAddressEditFragment && chips().size == 3 })
    }

    /**
     * The walk is depth-first, so chips come in layout order and the indices used below follow the
     * on-screen order; hidden chips are left out.
     */
    private fun chips(view: View = root): List<DotsFilter> = when (view) {
        is DotsFilter -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fill(city: String, street: String, house: String, flat: String = "", stage: String = "") {
        // All five fields are written on each call, so a call also clears flat and stage unless
        // they are given.
        listOf(R.id.inputCity to city, R.id.inputStreet to street, R.id.inputHouse to house,
            R.id.inputFlat to flat, R.id.inputStage to stage).forEach { (id, text) -> input(id).text = text }
    }

    /** Taps the confirm button and returns the texts of the dialog it brings up. */
    private fun submit(): List<String> {
        assertTrue(button.isEnabled)
        button.performClick()
        // Either a dialog or navigation ends the wait; when no dialog shows, the result is an
        // empty list.
        assertTrue(waitFor { shownDialog != null || destination != R.id.manualAddressEditFragment })
        return shownDialog?.let { visibleTexts(it.window!!.decorView) }.orEmpty()
    }

    private fun closeDialog(which: Int) {
        shownDialog!!.getButton(which).performClick()
        // Gives the dialog's action, and any navigation it starts, time to run.
        idle(300)
    }

    /**
     * A field counts as marked when its divider is drawn in the theme's red.
     */
    private fun isMarked(id: Int) =
        (input(id).findViewById<View>(R.id.dots_edit_text_divider).background as ColorDrawable).color ==
            activity.appThemeHelper.redColor

    @Test
    fun validationRulesEveryOutcomeButTheValidOne() {
        openFromCityList()
        // The field name of the app-wide AddressRepository provider in the generated component.
        val addresses = singleton<AddressRepository>("provideAddressRepositoryProvider")
        assertEquals(listOf("Flat", "House", "Office"), chips().map { it.text.toString() })
        // Flat is the type selected when the screen opens.
        assertTrue(chips()[0].isSelected)

        // A flat needs its flat and stage: all five empty fields are marked, with a popup.
        assertTrue("Please fill in the required fields." in submit())
        assertTrue(listOf(R.id.inputCity, R.id.inputStreet, R.id.inputHouse, R.id.inputFlat, R.id.inputStage).all(::isMarked))
        closeDialog(DialogInterface.BUTTON_POSITIVE)

        // A house has no flat block; choosing it drops the marks.
        chips()[1].performClick()
        assertTrue(waitFor { chips()[1].isSelected && !chips()[0].isSelected })
        assertFalse(root.findViewById<View>(R.id.layout_flat).isShown)
        assertFalse(isMarked(R.id.inputCity))

        fill("Odesa", "Derybasivska", "5")
        // The test expects this address to be refused with a service error and no city to be
        // stored afterwards.
        assertTrue("Service temporarily unavailable" in submit())
        closeDialog(DialogInterface.BUTTON_POSITIVE)
        assertNull(addresses.getCurrentCityId())

        fill("Kyiv", "Nowhere", "1")
        assertTrue("Address not found" in submit())
        // The negative button closes this dialog and keeps the form open for the next try.
        closeDialog(DialogInterface.BUTTON_NEGATIVE)

        fill("Kyiv", "Obolonskyi Ave", "1")
        // An address that is found but not served is not stored either.
        assertTrue("Delivery unavailable" in submit())
        closeDialog(DialogInterface.BUTTON_NEGATIVE)
        assertNull(addresses.getUserAddress())

        // Clearing empties every field and puts the type back to Flat: flat and stage are due again.
        root.findViewById<View>(R.id.dots_toolbar_details).performClick()
        assertTrue(listOf(R.id.inputCity, R.id.inputStreet, R.id.inputHouse).all { input(it).text.isNullOrEmpty() })
        assertTrue("Please fill in the required fields." in submit())
        assertTrue(listOf(R.id.inputFlat, R.id.inputStage).all(::isMarked))
        closeDialog(DialogInterface.BUTTON_POSITIVE)

        fill("Paris", "Rue de Rivoli", "1", "2", "3")
        // A city outside the list ends in a dialog whose positive button returns to the city list.
        assertTrue("We do not work in this city yet." in submit())
        closeDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(waitFor { destination == R.id.cityListFragment })
    }

    @Test
    fun prefilledValidAddressIsStoredAndTheCompanyListOpens() {
        launch()
        assertTrue(waitFor { destination == R.id.cityListFragment })
        // The screen's argument is built directly, under the key arg_response, instead of coming
        // through the city list.
        val response = ReverseGeocodingResponse("c1", "co1", GeocodedAddress("Kyiv", "Khreshchatyk", "22"))
        navHost.navController.navigate(R.id.manualAddressEditFragment, bundleOf("arg_response" to response))
        assertTrue(waitFor { destination == R.id.manualAddressEditFragment && chips().size == 3 })
        assertEquals(listOf("Kyiv", "Khreshchatyk", "22"),
            listOf(R.id.inputCity, R.id.inputStreet, R.id.inputHouse).map { input(it).text })

        // Flat is still the selected type, so flat and stage must be filled for the submission to
        // pass.
        input(R.id.inputFlat).text = "12"
        input(R.id.inputStage).text = "3"
        // An empty list means no dialog came up and the screen navigated away instead.
        assertEquals(emptyList<String>(), submit())
        assertEquals(R.id.companyListFragment, destination)
        val args = navHost.navController.currentBackStackEntry!!.arguments!!
        // Both flags in the company list's arguments must be set.
        assertTrue(args.getBoolean("is_user_city_updated"))
        assertTrue(args.getBoolean("is_monocompany"))
        val addresses = singleton<AddressRepository>("provideAddressRepositoryProvider")
        assertEquals("c1", addresses.getCurrentCityId())
        val stored = addresses.getUserAddress()!!
        assertEquals(listOf("Khreshchatyk", "22", "12", "3"), listOf(stored.street, stored.house, stored.flat, stored.stage))
        // The Double is compared with a tolerance, and 1e-9 leaves room only for floating-point
        // noise.
        assertEquals(50.4474, stored.lat!!, 1e-9)
    }
}
