/*
 * Activity whose layout id comes from its constructor. Its onCreate tints the container background
 * and the update text with colours from the injected AppThemeHelper.
 */
package live.dots.ui.update

import android.os.Bundle
import android.view.View
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * Shown instead of the app when the API asks for a newer version.
 */
@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity(R.layout.activity_force_update) {
    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads appThemeHelper only after super.onCreate(), because the injection that the base
        // class sets up runs from there.
        findViewById<View>(R.id.container_layout).setBackgroundColor(appThemeHelper.backgroundColor)
        findViewById<TextView>(R.id.text_force_update).setTextColor(appThemeHelper.mainTextColor)
    }
}
