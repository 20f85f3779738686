/*
 * Drives the cart screen end to end on Robolectric. openCart picks Kyiv, fills the cart repository
 * directly and navigates to the cart. Each test then works through the visible rows, the price
 * button and the item sheet. The destination, root, rows and button getters re-query the current
 * fragment on every call, so they stay valid after the list rebinds or the fragment changes. Cart
 * state is checked both on screen and through cart.getCartItems, which the counters and the clear
 * dialog change.
 */
package live.dots.cart

import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.model.item.modifiers.Modifier
import live.dots.ui.common.custom.DotsPriceButton
import live.dots.companies.cart
import live.dots.companies.items
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CartTest : AppRobolectricTest() {

    /**
     * Null while no destination is current, so comparisons with destination ids are then simply
     * false.
     */
    private val destination get() = navHost.navController.currentDestination?.id
    private val root get() = currentFragment.requireView()
    private val rows get() = root.findViewById<RecyclerView>(R.id.cart_items_recycler_view)
    private val button get() = root.findViewById<DotsPriceButton>(R.id.button)

    /**
     * Matches by substring because cart rows show texts like "2 x Margherita". single fails the
     * test if no laid-out row, or more than one, holds the name.
     */
    private fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
        .single { view -> visibleTexts(view).any { name in it } }

    /** Kyiv picked, then the company menu's way into the cart: Margherita x2 (Big, Cheese x2) and a Cola ([second]). */
    private fun openCart(second: String = "i3") {
        launch()
        assertTrue(waitFor { destination == R.id.cityListFragment && root.findViewById<RecyclerView>(R.id.recycler_view).childCount == 5 })
        root.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<View>(R.id.container).performClick()
        assertTrue(waitFor { destination == R.id.mainCompanyFragment })
        // Items go straight into the repository rather than through the menu, so the cart opens
        // with known content: i1 twice with two modifiers, and one [second].
        runBlocking {
            cart.addItem("co1", items.getItemById("co1", "i1"), 2,
                listOf(Modifier("m2", "Big", 30.0, "g1", 0, 1), Modifier("m3", "Cheese", 15.0, "g2", 1, 2)))
            cart.addItem("co1", items.getItemById("co1", second), 1, null)
        }
        navHost.navController.navigate(R.id.mainCompanyFragment_toCartFragment)
        // Both cart lines must be bound before the tests look rows up by name.
        assertTrue(waitFor { destination == R.id.cartFragment && rows.childCount == 2 })
    }

    /**
     * Pairs each shown price with whether it is struck through, promo price first. A hidden view
     * drops out, so an item without a discount yields a single pair.
     */
    private fun prices(view: View) = listOf(R.id.text_item_promo_price, R.id.text_item_price)
        .map { view.findViewById<TextView>(it) }.filter { it.isShown }
        .map { it.text.toString() to (it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0) }

    @Test
    fun rowsTotalsCountersAndTheItemSheet() {
        openCart()
        val texts = visibleTexts(root)
        assertTrue(texts.containsAll(listOf("Dots Pizza", "2 x Margherita", "Big, Cheese x2", "2 x Pizza box", "20 UAH", "Orange juice")))
        // Modifiers per unit (30 + 2 x 15) times the count; the full price struck through.
        assertEquals(listOf("360 UAH" to false, "420 UAH" to true), prices(row("Margherita")))
        assertEquals(listOf("40 UAH" to false), prices(row("Cola")))
        // Rows plus the boxes (2 x 10): 480 before promotions, 420 to pay.
        assertTrue(visibleTexts(button).containsAll(listOf("480 UAH", "420 UAH")))
        // Checkout is reachable here; after the cart is cleared, the same button turns disabled.
        assertTrue(button.isEnabled)

        // One more Cola: the row shows 80, and the amount to pay rises by 40 to 460.
        row("Cola").findViewById<View>(R.id.dots_counter_add).performClick()
        assertTrue(waitFor { prices(row("Cola")) == listOf("80 UAH" to false) })
        assertTrue(visibleTexts(button).contains("460 UAH"))
        // One Margherita less halves its row to 180 and 210 and drops one box: 180 + 80 + 10 = 270
        // to pay, 210 + 80 + 10 = 300 before promotions.
        row("Margherita").findViewById<View>(R.id.dots_counter_delete).performClick()
        assertTrue(waitFor { prices(row("Margherita")) == listOf("180 UAH" to false, "210 UAH" to true) })
        assertTrue(visibleTexts(button).containsAll(listOf("300 UAH", "270 UAH")))

        // Down to 0 the row stays, outlined, and cannot go lower.
        row("Margherita").findViewById<View>(R.id.dots_counter_delete).performClick()
        assertTrue(waitFor { prices(row("Margherita")).firstOrNull()?.first == "0 UAH" })
        val zero = row("Margherita")
        assertEquals(activity.appThemeHelper.backgroundColor,
            (zero.findViewById<View>(R.id.container).background as GradientDrawable).color!!.defaultColor)
        assertFalse(zero.findViewById<View>(R.id.dots_counter_delete).isShown)
        // The zero-count line is gone from the repository although its row stays on screen; only
        // Cola, now twice, remains.
        assertEquals(listOf("i3" to 2), runBlocking { cart.getCartItems() }.map { it.item.id to it.count })

        // A row tap reopens the item sheet with the row's modifiers checked.
        zero.findViewById<View>(R.id.container).performClick()
        // A lambda, so every check re-reads the fragment manager instead of holding on to one
        // instance.
        val sheet = { navHost.childFragmentManager.fragments.filterIsInstance<ItemBottomFragment>().singleOrNull() }
        assertTrue(waitFor { sheet()?.view?.let { "Bacon" in visibleTexts(it) } == true })
        val modifiers = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Mono modifiers use a radio button and multi ones a checkbox. Each is keyed by the first
        // visible text of its row.
        val checked = (0 until modifiers.childCount).map { modifiers.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<CompoundButton>(R.id.rbt_modifier) ?: row.findViewById(R.id.cbx_modifier) }
            .associate { visibleTexts(it.parent as View).first() to it.isChecked }
        assertEquals(mapOf("Regular" to false, "Big" to true, "Cheese" to true, "Bacon" to false), checked)
        sheet()!!.dismiss()
        // Lets the dismissal finish before the row is used again.
        idle(300)

        // + brings the row back into the cart.
        row("Margherita").findViewById<View>(R.id.dots_counter_add).performClick()
        assertTrue(waitFor { prices(row("Margherita")) == listOf("180 UAH" to false, "210 UAH" to true) })
        // The re-added Margherita comes back with count 1, after the Cola line.
        assertEquals(listOf("i3" to 2, "i1" to 1), runBlocking { cart.getCartItems() }.map { it.item.id to it.count })
    }

    @Test
    fun clearingAfterConfirmationEmptiesTheCartAndCheckoutNeedsATotal() {
        openCart()
        // With a total to pay, the price button opens checkout.
        button.performClick()
        assertTrue(waitFor { destination == R.id.checkoutFragment })
        navHost.navController.navigateUp()
        assertTrue(waitFor { destination == R.id.cartFragment && rows.childCount == 2 })

        // Below the company's minimum order the cart says so.
        row("Margherita").findViewById<View>(R.id.dots_counter_delete).performClick()
        // This first step only brings Margherita from 2 to 1.
        assertTrue(waitFor { prices(row("Margherita")).firstOrNull()?.first == "180 UAH" })
        row("Margherita").findViewById<View>(R.id.dots_counter_delete).performClick()
        // With Margherita at 0, only the Cola's 40 remains. 110 is consistent with the 150 minimum
        // order shown for co1 in the menu test.
        assertTrue(waitFor { shownDialog?.let { "Add 110 UAH more to place the order." in visibleTexts(it.window!!.decorView) } == true })
        shownDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The toolbar details button asks for confirmation before clearing the whole cart.
        root.findViewById<View>(R.id.dots_toolbar_details).performClick()
        assertTrue("Remove every item from the cart?" in visibleTexts(shownDialog!!.window!!.decorView))
        shownDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor {
            // Advancing the main looper by 100 ms each time the condition is evaluated lets
            // delayed work and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows.childCount == 0 && runBlocking { cart.getCartItems() }.isEmpty() && !button.isEnabled
        })
        // With nothing to pay the button is disabled, so the click leaves the cart screen current.
        button.performClick()
        idle(300)
        assertEquals(R.id.cartFragment, destination)

        // A second clear, after the cart has filled again, empties it too.
        runBlocking { cart.addItem("co1", items.getItemById("co1", "i2"), 1, null) }
        // Leaving and re-entering the cart makes it bind the new line.
        navHost.navController.navigate(R.id.cartFragment_toCheckoutFragment)
        assertTrue(waitFor { destination == R.id.checkoutFragment })
        navHost.navController.navigateUp()
        assertTrue(waitFor { destination == R.id.cartFragment && rows.childCount == 1 })
        root.findViewById<View>(R.id.dots_toolbar_details).performClick()
        // Confirms the clear dialog a second time; the cart must empty on repeated use too.
        shownDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows.childCount == 0 && runBlocking { cart.getCartItems() }.isEmpty()
        })
    }

    @Test
    fun aRecommendedCardReusedForAnItemWithADescriptionShowsIt() {
        // With Orange juice as the second line, Cola is among the recommendations.
        openCart(second = "i4")
        val recommended = root.findViewById<RecyclerView>(R.id.recommended_recycler_view)
        assertTrue(waitFor { visibleTexts(recommended).contains("Cola") })
        // Cola goes into the cart and Orange juice down to 0: the Cola card now shows Orange juice.
        runBlocking { cart.addItem("co1", items.getItemById("co1", "i3"), 1, null) }
        // Orange juice at 0 makes it a recommendation, while Cola, now in the cart, is no longer
        // one; the card that showed Cola gets rebound.
        row("Orange juice").findViewById<View>(R.id.dots_counter_delete).performClick()
        assertTrue(waitFor { visibleTexts(recommended).contains("Orange juice") })
        val description = recommended.getChildAt(0).findViewById<TextView>(R.id.text_item_description)
        assertEquals("Freshly squeezed.", description.text.toString())
        // The height check shows the description view was laid out again, not merely given text.
        assertTrue(description.isShown && description.height > 0)
    }
}
