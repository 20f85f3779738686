/*
 * Shared steps for the company, item sheet and cart tests. Extension properties give the app's
 * singletons by provider name, and view helpers find shown texts and rows. The navigation steps
 * pick a city or open co1's menu, returning the fragment ready for use. waitForSheet and cartItems
 * let tests read the item sheet and the repository without repeating the polling or runBlocking.
 */
package live.dots.companies

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.model.cart.CartItem
import live.dots.repository.CartRepository
import live.dots.ui.companies.ItemsInteractor
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment
import live.dots.ui.companies.details.CompanyDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * Fails with a NullPointerException if the dialog has no message view.
 */
fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

val AppRobolectricTest.storage get() = singleton<LocalStorageService>("provideLocalStorageServiceProvider")
val AppRobolectricTest.cart get() = singleton<CartRepository>("provideCartRepositoryProvider")
val AppRobolectricTest.items get() = singleton<ItemsInteractor>("provideItemsInteractorProvider")

/** The first shown text view under this view whose text is [text]. */
fun View.shownText(text: String): TextView? = when {
    // Hidden subtrees are skipped whole, since isShown is false when any ancestor is hidden.
    // Children are searched depth first, in order.
    !isShown -> null
    this is TextView -> takeIf { this.text.toString() == text }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
    else -> null
}

/**
 * Expects a TextView with this id under the view.
 */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The shown row of [list] holding a text view [id] with [text]. */
fun row(list: RecyclerView, id: Int, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
    .first { it.findViewById<TextView>(id)?.text?.toString() == text }

fun AppRobolectricTest.pickCity(name: String) {
    launch()
    val cities = currentFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    // More than one row means the list has bound.
    assertTrue(waitFor { cities.childCount > 1 })
    // Clicks the row whose text_item_list equals name exactly, and fails if no laid-out row has
    // it.
    row(cities, R.id.text_item_list, name).performClick()
}

/** Picks Lviv (no mono company, prices as "₴…"), then opens the menu of Dots Pizza (co1) and closes its notice. */
fun AppRobolectricTest.openMenu(before: () -> Unit = {}): CompanyDetailsFragment {
    pickCity("Lviv")
    assertTrue(waitFor { navHost.navController.currentDestination?.id == R.id.companyListFragment })
    // before runs with the company list current and before co1's menu loads, so setup such as a
    // stored address takes effect.
    before()
    navHost.navController.navigate(R.id.companyDetailsFragment, bundleOf("arg_company_id" to "co1"))
    assertTrue(waitFor { (currentFragment as? CompanyDetailsFragment)?.viewModel?.company != null })
    // Time for the notice dialog to show; it must be up when shownDialog is read.
    idle(600)
    val menu = currentFragment as CompanyDetailsFragment
    val notice = shownDialog!!
    assertEquals("Every order this week comes with a free drink.", notice.message())
    notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return menu
}

fun AppRobolectricTest.waitForSheet(): ItemBottomFragment {
    // Set inside the condition once found. If waitFor fails, the assertion fails before sheet is
    // read.
    lateinit var sheet: ItemBottomFragment
    assertTrue(waitFor {
        // Only the first sheet counts, and only once layout_add_item is fully opaque, so tests act
        // after the sheet has finished appearing.
        navHost.childFragmentManager.fragments.filterIsInstance<ItemBottomFragment>().firstOrNull()
            ?.takeIf { it.view?.findViewById<View>(R.id.layout_add_item)?.alpha == 1f }?.also { sheet = it } != null
    })
    return sheet
}

fun AppRobolectricTest.cartItems(): List<CartItem> =
    runBlocking { cart.getCartItems() }
