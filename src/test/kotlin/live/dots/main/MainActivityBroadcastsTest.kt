/*
 * Drives a launched MainActivity through local broadcasts and through an activity result, idling
 * the main looper between sending and checking so the receivers and transitions run before the
 * assertions.
 */
package live.dots.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import live.dots.AppRobolectricTest
import live.dots.R
import live.dots.model.settings.AppThemeMode
import live.dots.ui.main.MainActivity
import live.dots.ui.orders.pay.PaymentMethodFragment
import live.dots.ui.update.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityBroadcastsTest : AppRobolectricTest() {

    /**
     * Sends through the LocalBroadcastManager of the launched activity, so launch() has to be
     * called first.
     */
    private fun send(action: String) = LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(action))

    @Test
    fun forceUpdateStartsTheUpdateScreenOnceInAFreshTask() {
        launch()
        send(MainActivity.ACTION_FORCE_UPDATE)
        // A second identical broadcast is sent on purpose; the checks below expect it to start
        // nothing further.
        send(MainActivity.ACTION_FORCE_UPDATE)
        idle(300)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ForceUpdateActivity::class.java.name, started.component!!.className)
        // The flags are compared exactly, so any extra flag on the started intent fails here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun changeColorReappliesTheBackgroundOfTheNewTheme() {
        launch()
        val container = activity.findViewById<View>(R.id.activity_container)
        val light = (container.background as ColorDrawable).color
        // Changing the mode alone does not repaint the container; the ACTION_CHANGE_COLOR
        // broadcast is what makes the activity apply the helper's new backgroundColor.
        activity.appThemeHelper.setThemeMode(AppThemeMode.DarkMode)
        send(MainActivity.ACTION_CHANGE_COLOR)
        idle(300)
        val dark = (container.background as ColorDrawable).color
        assertNotEquals(light, dark)
        assertEquals(activity.appThemeHelper.backgroundColor, dark)
    }

    @Test
    fun activityResultReachesAPaymentFragmentNestedInAScreensChildFragments() {
        launch()
        waitFor { navHost.navController.currentDestination?.id == R.id.cityListFragment }
        val payment = PaymentMethodFragment()
        // The payment fragment is added as a child of the current screen, not of the activity, so
        // the result has to travel down through the nav host and that screen's child fragments to
        // reach it.
        currentFragment.childFragmentManager.beginTransaction().add(payment, "payment").commitNow()
        val request = Intent(Intent.ACTION_VIEW)
        activity.startActivityForResult(request, 42)
        // The shadow delivers RESULT_OK for the same request intent that was recorded by
        // startActivityForResult.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, payment.paymentResultCode)
    }
}
