/*
 * Sets an image view's drawable and the visibility of the views around it, then reports the
 * outcome through callbacks. A missing address hides the divider and calls onLoadFailed. Otherwise
 * the view gets a flat drawable in the theme's stroke colour, the background and divider are
 * shown, and onLoadComplete runs at once on the caller's thread, before loadImage returns.
 */
package live.dots.utils.helpers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible

/**
 * Puts images into views. No network image loader is on this build, so an image with an address
 * is drawn as a plain placeholder in the theme's stroke colour and counts as loaded; one without
 * an address counts as failed.
 */
class ImageHelper(private val appThemeHelper: AppThemeHelper) {

    fun loadImage(
        view: ImageView,
        url: String?,
        context: Context,
        backgroundView: View? = null,
        dividingView: View? = null,
        onLoadComplete: (() -> Unit)? = null,
        onLoadFailed: (() -> Unit)? = null
    ) {
        if (url.isNullOrEmpty()) {
            // Clearing the drawable keeps an earlier image from staying in a reused view.
            view.setImageDrawable(null)
            dividingView?.isVisible = false
            onLoadFailed?.invoke()
            return
        }
        view.setImageDrawable(placeholder())
        backgroundView?.isVisible = true
        dividingView?.isVisible = true
        onLoadComplete?.invoke()
    }

    /**
     * A promotion's picture; its label stays over the placeholder so the promotion reads.
     */
    fun loadPromotionImage(view: ImageView, url: String?, promoLabel: View? = null) {
        view.setImageDrawable(placeholder())
        promoLabel?.isVisible = true
    }

    /**
     * Each call makes a new drawable, coloured for the theme mode of that moment.
     */
    private fun placeholder() = ColorDrawable(appThemeHelper.strokeColor)
}
