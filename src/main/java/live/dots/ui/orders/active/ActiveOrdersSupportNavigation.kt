package live.dots.ui.orders.active

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import live.dots.R

/**
 * Navigates to [SupportFragment] from the active orders screen.
 * Passes a bundle indicating the origin.
 */
internal class ActiveOrdersSupportNavigation(
    private val fragment: ActiveOrdersFragment
) : () -> Unit {

    override fun invoke() {
        // This key and true value mark active orders as the origin.
        val bundle = bundleOf("arg_from_active_orders" to true)
        // The current destination must define this action.
        fragment.findNavController().navigate(
            R.id.activeOrdersFragment_toSupportFragment,
            bundle
        )
    }
}
