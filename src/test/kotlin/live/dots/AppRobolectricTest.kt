/*
 * Base class that runs the app under Robolectric against an ApiServer. The server starts once per
 * test class, and its address is set as a system property before any test launches MainActivity.
 * launch then takes the activity through its lifecycle and runs the main looper so the first
 * replies arrive. The main looper advances only when these helpers idle it in a real-time loop,
 * and the view and dialog helpers read what a user would see.
 */
package live.dots

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import live.dots.di.DaggerApp_HiltComponents_SingletonC
import live.dots.stubs.ApiServer
import live.dots.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Base of the app-level tests: the API stand-in runs, and MainActivity starts in the real App. */
@RunWith(RobolectricTestRunner::class)
abstract class AppRobolectricTest {

    companion object {
        lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer()
            // The property is set before any test builds an activity, so it is present from the
            // first start.
            System.setProperty("live.dots.api.url", server.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication() as App

    /** An app-wide object of the real component, by the name of its provider field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(provider: String): T = DaggerApp_HiltComponents_SingletonC::class.java.getDeclaredField(provider)
        .also { it.isAccessible = true }.get(app.generatedComponent()).let { (it as javax.inject.Provider<T>).get() }

    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    fun launch(): MainActivity {
        // setup() takes the activity from create through resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper while the app's calls to the stand-in come back. */
    fun idle(millis: Long = 1500) = waitFor(millis) { false }

    /** Runs the main looper until [done] holds or [millis] have passed; returns [done]'s last answer. */
    fun waitFor(millis: Long = 5000, done: () -> Boolean): Boolean {
        // The loop counts real time, not looper time. Each round runs every task due on the main
        // looper, checks the condition, then sleeps 25 ms so background replies can come in. idle
        // never returns early, because its check is always false.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        // One last run after the deadline lets work that arrived during the final sleep still
        // count.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    val currentFragment: Fragment
        get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** The texts a user sees on the view tree, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so its children are not visited; blank texts are
        // skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Steps the side menu's slide as drawing would (nothing draws here); whether it then is open. */
    fun drawerOpens(drawer: DrawerLayout): Boolean {
        // 40 steps of 16 ms move the clock about 640 ms, and computeScroll advances the drawer's
        // settling at each step.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll() }
        return drawer.isDrawerOpen(GravityCompat.START)
    }

    /** The alert dialog shown last, while it shows. */
    val shownDialog: AlertDialog? get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
}
