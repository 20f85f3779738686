/*
 * Robolectric checks of the support screen's navigation and of three view-binding classes. The
 * first test goes from the city list to active orders, opens support through its button and
 * returns with the toolbar back arrow. The second inflates each binding, then removes one required
 * view from a raw layout to check that bind refuses it.
 */
package live.dots.navigation

import android.view.View
import android.view.ViewGroup
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.databinding.FragmentProfileBinding
import live.dots.databinding.FragmentSettingsBinding
import live.dots.databinding.FragmentSupportBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SupportNavigationAndBindingsTest : AppRobolectricTest() {

    /**
     * Returns waitFor's result so callers can assert that the destination was reached.
     */
    private fun at(destination: Int) = waitFor { navHost.navController.currentDestination?.id == destination }

    @Test
    fun activeOrdersSupportButtonOpensSupportWithAWayBack() {
        launch()
        // Navigation starts only after the launch flow has settled on the city list.
        at(R.id.cityListFragment)
        navHost.navController.navigate(R.id.activeOrdersFragment)
        assertTrue(at(R.id.activeOrdersFragment))
        currentFragment.requireView().findViewById<View>(R.id.button).performClick()

        assertTrue(at(R.id.supportFragment))
        // Opening support from active orders passes arg_from_active_orders as true, and the
        // toolbar back arrow must then be shown and lead back there.
        assertEquals(true, currentFragment.requireArguments().getBoolean("arg_from_active_orders"))
        val back = currentFragment.requireView().findViewById<View>(R.id.dots_toolbar_back)
        assertTrue(back.isShown)
        back.performClick()
        assertTrue(at(R.id.activeOrdersFragment))
    }

    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingView() {
        launch()
        val inflater = activity.layoutInflater
        val profile = FragmentProfileBinding.inflate(inflater)
        // In each layout the root view is the container layout itself.
        assertSame(profile.root, profile.containerLayout)
        assertEquals(R.id.toolbar, profile.toolbar.id)
        val settings = FragmentSettingsBinding.inflate(inflater)
        assertSame(settings.root, settings.containerLayout)
        assertEquals(R.id.rbt_dark_theme, settings.rbtDarkTheme.id)
        val support = FragmentSupportBinding.inflate(inflater)
        assertSame(support.root, support.containerLayout)
        assertEquals(R.id.web_view, support.webView.id)

        // Each case names a layout, the id of a required view to remove from it, and the bind
        // function of that layout's binding.
        val cases = listOf<Triple<Int, Int, (View) -> Any>>(
            Triple(R.layout.fragment_profile, R.id.progress_profile, FragmentProfileBinding::bind),
            Triple(R.layout.fragment_settings, R.id.rbt_system_theme, FragmentSettingsBinding::bind),
            Triple(R.layout.fragment_support, R.id.web_view, FragmentSupportBinding::bind)
        )
        for ((layout, id, bind) in cases) {
            val root = inflater.inflate(layout, null)
            val view = root.findViewById<View>(id)
            (view.parent as ViewGroup).removeView(view)
            try {
                bind(root)
                fail("bound without ${activity.resources.getResourceEntryName(id)}")
            } catch (e: NullPointerException) {
                // The message carries the full resource name, package and type included, not just
                // the entry name used in the fail message above.
                assertEquals("Missing required view with ID: " + activity.resources.getResourceName(id), e.message)
            }
        }
    }
}
