/*
 * Hides the cart button whenever the observed value is not true, and on the next show slides it in
 * once before making it visible.
 */
package live.dots.ui.companies.details

import android.view.View
import android.view.animation.AnimationUtils
import kotlinx.coroutines.delay
import live.dots.R
import live.dots.ui.common.custom.DotsPriceButton

internal suspend fun CompanyDetailsFragment.setObservingCartButton(shouldShowCartButton: Boolean?) {
    if (shouldShowCartButton != true) {
        view!!.findViewById<DotsPriceButton>(R.id.button).visibility = View.GONE
        shouldAnimateCartButton = true
    } else {
        if (shouldAnimateCartButton) {
            val cartAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom)
            view!!.findViewById<DotsPriceButton>(R.id.button).startAnimation(cartAnimation)
            // Suspends the calling coroutine for the animation's length, so the flag clears and
            // visibility is set only after it.
            delay(CART_BUTTON_ANIMATION_DURATION)
            shouldAnimateCartButton = false
        }
        view!!.findViewById<DotsPriceButton>(R.id.button).visibility = View.VISIBLE
    }
}
