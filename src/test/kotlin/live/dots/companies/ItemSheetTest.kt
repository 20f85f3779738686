/*
 * Opens co1's menu in multi mode and checks the item sheet. It covers an unavailable item's
 * disabled add, the shown details and the price as modifiers change. It checks that add puts the
 * item into the cart with its chosen count and modifiers, and that each sheet's add callback
 * belongs to its own instance.
 */
package live.dots.companies

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemSheetTest : AppRobolectricTest() {

    @Test
    fun sheetShowsTheItemAndAddPutsItWithItsModifiersInTheCart() {
        val menu = openMenu()
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recyclerview)

        row(list, R.id.text_item_name, "Orange juice").performClick()
        var sheet = waitForSheet()
        val unavailable = sheet.requireView().findViewById<TextView>(R.id.btn_item_add)
        // An unavailable item disables add and labels the button "Not available".
        assertFalse(unavailable.isEnabled)
        assertEquals("Not available", unavailable.text)
        sheet.dismiss()
        // Waits for the sheet to be removed, so the next waitForSheet finds the new sheet.
        assertTrue(waitFor { navHost.childFragmentManager.fragments.none { it is ItemBottomFragment } })

        row(list, R.id.text_item_name, "Margherita").performClick()
        sheet = waitForSheet()
        val v = sheet.requireView()
        val texts = visibleTexts(v)
        assertTrue(texts.toString(), texts.containsAll(listOf("Margherita", "Tomato, mozzarella, basil.", "450 g",
            "Per 100 g", "Calories", "250 kcal", "Protein", "11 g", "-20%", "Margherita for less.", "Size", "Extras")))
        // The promotion end is shown as "Until" followed by day, month and time digits.
        assertTrue(texts.toString(), texts.any { Regex("Until \\d\\d\\.\\d\\d \\d\\d:\\d\\d").matches(it) })
        // The promo price plus the struck-through full price. If the full price is hidden or not
        // struck through, "null" is appended and the comparison fails.
        fun prices() = v.text(R.id.text_item_promo_price) + " " + v.findViewById<TextView>(R.id.text_item_price)
            .takeIf { it.isShown && it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }?.text
        assertEquals("₴120 ₴150", prices())

        // One size only: Big replaces the checked Regular; extras toggle and count
        val modifiers = v.findViewById<RecyclerView>(R.id.recycler_view)
        fun check(id: Int, title: String) = row(modifiers, id, title)
        // Big replaces Regular: the base 120/150 plus 30 gives 150/180.
        check(R.id.text_title_mono_modifier, "Big").findViewById<View>(R.id.rbt_modifier).performClick()
        assertTrue(waitFor { prices() == "₴150 ₴180" })
        assertFalse(check(R.id.text_title_mono_modifier, "Regular").findViewById<android.widget.RadioButton>(R.id.rbt_modifier).isChecked)
        // Bacon adds 20: 170/200.
        check(R.id.text_title_multi_modifier, "Bacon").findViewById<View>(R.id.cbx_modifier).performClick()
        assertTrue(waitFor { prices() == "₴170 ₴200" })
        // Cheese on and Bacon off: 150 + 15 = 165 and 180 + 15 = 195.
        check(R.id.text_title_multi_modifier, "Cheese").findViewById<View>(R.id.cbx_modifier).performClick()
        check(R.id.text_title_multi_modifier, "Bacon").findViewById<View>(R.id.cbx_modifier).performClick()
        assertTrue(waitFor { prices() == "₴165 ₴195" })
        // Cheese's own counter goes to 2: 150 + 30 = 180 and 180 + 30 = 210.
        check(R.id.text_title_multi_modifier, "Cheese").findViewById<View>(R.id.dots_counter_plus).performClick()
        assertTrue(waitFor { check(R.id.text_title_multi_modifier, "Cheese").text(R.id.dots_counter_count) == "2" })
        assertTrue(waitFor { prices() == "₴180 ₴210" })
        // The sheet's main counter sets the item count to 2.
        v.findViewById<View>(R.id.layout_counter).findViewById<View>(R.id.dots_counter_plus).performClick()

        v.findViewById<View>(R.id.btn_item_add).performClick()
        assertTrue(waitFor { navHost.childFragmentManager.fragments.none { it is ItemBottomFragment } })
        assertTrue(waitFor { cartItems().isNotEmpty() })
        val line = cartItems().single()
        assertEquals("i1" to 2, line.item.id to line.count)
        // Big is stored as m2 once and Cheese as m3 twice, matching the Modifier values CartTest
        // uses.
        assertEquals(listOf("m2" to 1, "m3" to 2), line.modifiers.orEmpty().map { it.id to it.count })

        // The cart button shows the cart's total and opens the cart
        val button = menu.requireView().findViewById<View>(R.id.button)
        assertTrue(waitFor { button.isShown })
        // 210 full and 180 promo per unit, times two: 420 and 360.
        assertTrue(visibleTexts(button).toString(), visibleTexts(button).containsAll(listOf("₴420", "₴360")))
        button.performClick()
        assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.cartFragment })
    }

    @Test
    fun eachSheetHandsItsAddToItsOwnCaller() {
        openMenu()
        val added = mutableListOf<String>()
        // Two sheets with different callbacks are created, but only the first is shown.
        val first = ItemBottomFragment.newInstance("co1", "i3", 0) { count, _ -> added += "first x$count" }
        ItemBottomFragment.newInstance("co1", "i2", 0) { count, _ -> added += "second x$count" }
        first.show(navHost.childFragmentManager, null)
        waitForSheet().requireView().findViewById<View>(R.id.btn_item_add).performClick()
        // The add on the shown sheet reaches only the first callback, with count 1, even though
        // the second instance was created later.
        assertEquals(listOf("first x1"), added)
    }
}
