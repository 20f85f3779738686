/*
 * Hosts the app's main screen. On creation it paints the container with the theme background, sets
 * remote config to a 60-second minimum fetch interval and starts a fetch-and-activate, then
 * registers a local broadcast receiver. Each broadcast either opens the forced-update screen, at
 * most once, or repaints the background. The receiver is unregistered in onDestroy. Activity
 * results are passed down the whole fragment tree, but only payment method fragments act on them.
 */
package live.dots.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.model.settings.AppThemeMode
import live.dots.ui.orders.pay.PaymentMethodFragment
import live.dots.ui.update.ForceUpdateActivity
import live.dots.utils.helpers.AppThemeHelper

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {
    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * Stops a second force-update broadcast from launching the update screen again for this
     * activity instance.
     */
    private var isForceUpdateActivityShowed = false


    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == ACTION_FORCE_UPDATE) {
                if (!isForceUpdateActivityShowed) {
                    isForceUpdateActivityShowed = true
                    val updateIntent = Intent(this@MainActivity, ForceUpdateActivity::class.java)
                    // NEW_TASK with CLEAR_TASK clears the existing task, so back navigation cannot
                    // return past the update screen.
                    updateIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this@MainActivity.startActivity(updateIntent)

                }
            } else if (intent.action == ACTION_CHANGE_COLOR) {
                // Reads the color again from the theme helper, so a theme change shows without
                // recreating the activity.
                setBackgroundColor()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout given to the constructor is set during super.onCreate, so this lookup must
        // come after it.
        setBackgroundColor()

        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build()
            setConfigSettingsAsync(configSettings)
            fetchAndActivate()
        }

        val filter = IntentFilter()
        filter.addAction(ACTION_FORCE_UPDATE)
        filter.addAction(ACTION_CHANGE_COLOR)
        // Only broadcasts sent through the local broadcast manager reach this receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        changeNavBarAppearance(appThemeHelper.themeMode)
    }

    private fun setBackgroundColor() = findViewById<ConstraintLayout>(R.id.activity_container).setBackgroundColor(
            appThemeHelper.backgroundColor
        )


    companion object {
        const val ACTION_FORCE_UPDATE = "ACTION_FORCE_UPDATE"
        const val ACTION_CHANGE_COLOR = "ACTION_CHANGE_COLOR"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach { fragment ->
            handleResult(fragment, requestCode, resultCode, data)
        }
    }

    /**
     * The search is depth-first, so a payment method fragment inside another fragment's child
     * manager still gets the result.
     */
    private fun handleResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (fragment is PaymentMethodFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        fragment.childFragmentManager.fragments.forEach { childFragment ->
            handleResult(childFragment, requestCode, resultCode, data)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Dark mode passes true and light mode passes false; any other mode leaves the choice to the
     * helper.
     */
    private fun changeNavBarAppearance(appThemeMode: AppThemeMode) {
        when(appThemeMode) {
            AppThemeMode.DarkMode -> appThemeHelper.applyNavigationBarAppearance(true, this)
            AppThemeMode.LightMode -> appThemeHelper.applyNavigationBarAppearance(false, this)
            else -> appThemeHelper.updateBottomNavigationBarAppearance(this)
        }
    }
}
