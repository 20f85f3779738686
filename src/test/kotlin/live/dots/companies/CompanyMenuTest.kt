/*
 * Exercises the company menu, CompanyDetailsFragment, in both ways it is reached. Multi mode goes
 * through Lviv's company list via openMenu. Mono mode shows Kyiv's single company inside
 * MainCompanyFragment's company container, next to a side drawer. The tests cover prices and
 * availability, category filters and search, long-press quick add with its new-cart and
 * out-of-zone dialogs, and grid rows without pictures. They also cover the one-time notice,
 * offline behaviour and activity recreation, with cart contents read through cartItems.
 */
package live.dots.companies

import android.content.DialogInterface
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.ui.common.custom.DotsFilter
import live.dots.ui.companies.details.CompanyDetailsFragment
import live.dots.ui.companies.main.MainCompanyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

class CompanyMenuTest : AppRobolectricTest() {

    /**
     * Only item rows have text_item_name, so mapNotNull skips category titles and other rows.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_item_name)?.text?.toString() }

    @Test
    fun multiModeShowsTheMenuInTheCityCurrencyAndFiltersScrollAndSearch() {
        val menu = openMenu()
        val v = menu.requireView()
        val texts = visibleTexts(v)
        // Passing texts as the assertion message shows what was visible when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Dots Pizza", "4.7", "30-40 min", "Pizza week", "Choose an address")))
        // Lviv's currency is the "₴" prefix with no suffix.
        assertEquals("₴300", v.text(R.id.text_item_min_delivery_price))
        assertEquals("₴150", v.text(R.id.text_item_min_order_price))
        val list = v.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("Margherita", "Pepperoni", "Cola", "Orange juice"), names(list))
        val margherita = row(list, R.id.text_item_name, "Margherita")
        // A discounted item shows the promo price and the old price struck through.
        assertEquals("₴120", margherita.text(R.id.text_item_promo_price))
        val old = margherita.findViewById<TextView>(R.id.text_item_price)
        assertTrue(old.isShown && old.text == "₴150" && old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val pepperoni = row(list, R.id.text_item_name, "Pepperoni")
        assertEquals("₴170", pepperoni.text(R.id.text_item_promo_price))
        // Without a discount, only one price is shown, in the promo field.
        assertFalse(pepperoni.findViewById<View>(R.id.text_item_price).isShown)
        val juice = row(list, R.id.text_item_name, "Orange juice")
        assertEquals("Not available", juice.shownText("Not available")?.text)
        // An unavailable item shows the label instead of a price.
        assertFalse(juice.findViewById<View>(R.id.text_item_promo_price).isShown)

        // A filter tap selects it and brings its category's title to the top of the list
        val filters = v.findViewById<View>(R.id.recycler_view_categories)
        val drinks = filters.shownText("Drinks") as DotsFilter
        val layout = list.layoutManager as GridLayoutManager
        // Before the tap, position 2 sits more than 80 px below the list top.
        assertTrue(layout.findViewByPosition(2)!!.top > 80)
        drinks.performClick()
        assertTrue(waitFor { (filters.shownText("Drinks") as DotsFilter).isSelected })
        // Gives the smooth scroll time to end before positions are read.
        idle(800)
        assertEquals("Drinks", layout.findViewByPosition(2)!!.text(R.id.text_category_title))
        // The Drinks title must end exactly 80 px from the top, and the selection must move off
        // Pizza.
        assertEquals(80, layout.findViewByPosition(2)!!.top)
        assertFalse((filters.shownText("Pizza") as DotsFilter).isSelected)

        // Search: the toolbar's details button opens it, typing filters, no match shows "nothing found"
        v.findViewById<View>(R.id.dots_address_toolbar_details).performClick()
        assertTrue(v.findViewById<View>(R.id.toolbar_products_search).isShown)
        val input = v.findViewById<View>(R.id.input_products_search).findViewById<EditText>(R.id.dots_edit_text_input)
        // Upper-case input still finds Cola, and only the filter of a category with matches stays
        // shown.
        input.setText("COLA")
        assertTrue(waitFor { names(list) == listOf("Cola") })
        assertEquals(listOf("Drinks"), listOf("Pizza", "Drinks").filter { filters.shownText(it) != null })
        input.setText("sushi")
        assertTrue(waitFor { v.findViewById<View>(R.id.layout_empty_products).isShown })
        assertTrue("Nothing found" in visibleTexts(v))
        // Cancel brings back all four items, hides the search bar and the empty layout, and clears
        // the input.
        v.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(waitFor { names(list).size == 4 })
        assertFalse(v.findViewById<View>(R.id.toolbar_products_search).isShown)
        assertFalse(v.findViewById<View>(R.id.layout_empty_products).isShown)
        assertEquals("", input.text.toString())

        // Long press on an item without modifiers lifts it over a blurred screen; releasing adds one,
        // here after OK on "Start a new cart?", as another company's item is in the cart
        runBlocking { cart.addItem("co2", items.getItemById("co1", "i4"), 1, null) }
        val cola = row(list, R.id.text_item_name, "Cola")
        // The long click lifts the row and shows the blur view behind it.
        cola.performLongClick()
        assertTrue(v.findViewById<View>(R.id.blur_image_view).isShown)
        // An ACTION_UP at (5, 5) in the row's own coordinates ends the press and triggers the add.
        cola.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(waitFor { shownDialog?.let { "Start a new cart?" in visibleTexts(it.window!!.decorView) } == true })
        shownDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming replaces the other company's line with one Cola.
        assertTrue(waitFor { cartItems().map { it.item.id to it.count } == listOf("i3" to 1) })
        // the OK listener runs once the cart button's state is updated; its animation then needs clock time
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !v.findViewById<View>(R.id.blur_image_view).isShown })
        // The row's counter now shows the count added.
        assertEquals("1", row(list, R.id.text_item_name, "Cola").shownText("1")?.text)
        assertTrue(v.findViewById<View>(R.id.button).isShown)
    }

    @Test
    fun aCategoryWithoutPicturesFirstShowsItsHalfWidthRowsWithoutPictureAreas() {
        pickCity("Lviv")
        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.companyListFragment })
        // co2 is opened directly by id from the company list.
        navHost.navController.navigate(R.id.companyDetailsFragment, bundleOf("arg_company_id" to "co2"))
        assertTrue(waitFor { (currentFragment as? CompanyDetailsFragment)?.viewModel?.company != null })
        idle(600)
        val list = currentFragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val rows = listOf("Latte", "Espresso").map { row(list, R.id.text_item_name, it) }
        // Latte is no wider than half the list, with one pixel of slack for rounding, and Espresso
        // starts at or right of Latte's right edge, so the two share a grid line.
        assertTrue(rows[0].width < list.width / 2 + 1 && rows[1].left >= rows[0].right)
        // No picture area, yet every text is shown with a real height.
        rows.forEach { item ->
            assertFalse(item.findViewById<View>(R.id.img_item).isShown)
            listOf(R.id.text_item_name, R.id.text_item_promo_price, R.id.text_item_measure)
                .forEach { assertTrue(item.findViewById<View>(it).let { text -> text.isShown && text.height > 0 }) }
        }
    }

    @Test
    fun monoModeShowsTheCompanyNoticeOnce() {
        // Kyiv has a mono company, so picking it shows that company's notice without the company
        // list.
        pickCity("Kyiv")
        assertTrue(waitFor { shownDialog?.message() == "Every order this week comes with a free drink." })
        shownDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A round trip to the cart brings the menu's view back again.
        navHost.navController.navigate(R.id.mainCompanyFragment_toCartFragment)
        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.cartFragment })
        navHost.navController.navigateUp()
        assertTrue(waitFor { currentFragment is MainCompanyFragment && currentFragment.view != null })
        // Enough time for the notice to appear again if it were going to; it must not.
        idle(1000)
        assertNull(shownDialog)
    }

    @Test
    fun outsideTheDeliveryZoneLongPressAndAddShowTheOutOfZoneAlertAndNothingIsAdded() {
        // The address is stored before the menu opens, so the menu loads with it. The test expects
        // Stryiska, 100 at these coordinates to fall outside co1's delivery zone.
        val menu = openMenu {
            storage.setUserAddress("""{"type":1,"city":"Lviv","street":"Stryiska","house":"100","isDefault":true,"lat":49.79,"lng":24.04}""")
        }
        val v = menu.requireView()
        assertTrue("Stryiska, 100" in visibleTexts(v))
        val list = v.findViewById<RecyclerView>(R.id.recyclerview)
        // The long press is refused with the alert instead of lifting the row.
        row(list, R.id.text_item_name, "Cola").performLongClick()
        val alert = shownDialog!!
        assertEquals("This company does not deliver to your address.", alert.message())
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Closing the alert leaves no blur behind.
        assertFalse(v.findViewById<View>(R.id.blur_image_view).isShown)

        row(list, R.id.text_item_name, "Cola").performClick()
        val sheet = waitForSheet()
        sheet.requireView().findViewById<View>(R.id.btn_item_add).performClick()
        // The sheet's add must raise a new alert instance, not leave the earlier one.
        assertTrue(waitFor { shownDialog.let { it != null && it !== alert } })
        assertEquals("This company does not deliver to your address.", shownDialog!!.message())
        assertTrue(cartItems().isEmpty())
    }

    @Test
    fun monoModeOfflineShowsTheNoInternetDialogAndDisablesTheCartUntilRepeatFindsANetwork() {
        // The current network info is kept so the network can be restored later.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A disconnected active network set before the city is picked makes the first load fail.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        pickCity("Kyiv")
        assertTrue(waitFor { currentFragment is MainCompanyFragment })
        val main = currentFragment as MainCompanyFragment
        // Mono mode places the menu fragment inside MainCompanyFragment's company_container.
        assertTrue(waitFor { main.childFragmentManager.findFragmentById(R.id.company_container)?.view != null })
        val menu = main.childFragmentManager.findFragmentById(R.id.company_container) as CompanyDetailsFragment
        val v = menu.requireView()
        val offline = shownDialog!!
        assertEquals("Check your connection and try again.", offline.message())
        // Offline, the cart button is disabled, and after 500 ms no company has been loaded.
        assertFalse(v.findViewById<View>(R.id.button).isEnabled)
        idle(500)
        assertNull(menu.viewModel.company)

        // Offline the menu button repeats the dialog instead of opening the side menu
        offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // In mono mode this toolbar button acts as the menu button.
        v.findViewById<View>(R.id.dots_address_toolbar_back).performClick()
        val again = shownDialog!!
        assertTrue(again !== offline && again.isShowing)
        assertFalse(main.requireView().findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))

        connectivity.setActiveNetworkInfo(wifi)
        // Repeat, with the network restored, loads the company and enables the cart button.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { v.shownText("Dots Pizza") != null })
        assertTrue(v.findViewById<View>(R.id.button).isEnabled)
        // Online again, the menu button opens the side menu
        v.findViewById<View>(R.id.dots_address_toolbar_back).performClick()
        assertTrue(drawerOpens(main.requireView().findViewById(R.id.drawer_layout)))
    }

    @Test
    fun monoModeStaysWhenTheActivityIsRecreated() {
        pickCity("Kyiv")
        assertTrue(waitFor { shownDialog?.message() == "Every order this week comes with a free drink." })
        // Recreation must rebuild MainCompanyFragment with its company container; the drawer still
        // opening shows mono mode survived.
        controller.recreate()
        assertTrue(waitFor { (currentFragment as? MainCompanyFragment)?.childFragmentManager?.findFragmentById(R.id.company_container)?.view != null })
        val main = currentFragment as MainCompanyFragment
        val menu = main.childFragmentManager.findFragmentById(R.id.company_container) as CompanyDetailsFragment
        menu.requireView().findViewById<View>(R.id.dots_address_toolbar_back).performClick()
        assertTrue(drawerOpens(main.requireView().findViewById(R.id.drawer_layout)))
    }
}
