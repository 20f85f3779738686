/*
 * Hides the cart button while the soft keyboard is open and shows it again when the keyboard
 * closes, but only while the view model says the cart layout should be shown.
 */
package live.dots.ui.companies.details

import android.view.View
import live.dots.R
import live.dots.ui.common.custom.DotsPriceButton
import live.dots.utils.helpers.KeyboardUtils

class SoftKeyboardToggle(
    private val fragment: CompanyDetailsFragment
) : KeyboardUtils.SoftKeyboardToggleListener {

    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        // Returns early when the current layout has no cart button.
        if (fragment.requireView().findViewById<DotsPriceButton>(R.id.button) == null) return

        val btnToCart = fragment.requireView().findViewById<DotsPriceButton>(R.id.button)
        if (fragment.viewModel.shouldShowCartLayout.value == true) {
            btnToCart.animate().alpha(if (isVisible) 0f else 1f)
            btnToCart.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }
}
