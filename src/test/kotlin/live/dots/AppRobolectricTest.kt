package live.dots

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import live.dots.stubs.ApiServer
import live.dots.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Base of the app-level tests: the API stand-in runs, and MainActivity starts in the real App. */
@RunWith(RobolectricTestRunner::class)
abstract class AppRobolectricTest {

    companion object {
        lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer()
            System.setProperty("live.dots.api.url", server.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper until the app waits for nothing but the stand-in's answers. */
    fun idle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    val currentFragment: Fragment
        get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** The texts a user sees on the view tree, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
