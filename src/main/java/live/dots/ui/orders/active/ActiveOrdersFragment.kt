/*
 * Fragment inflated from fragment_active_orders. Once its view exists, it paints the theme
 * background, sets the toolbar title from resources and labels its button with the support title.
 * The button's tap handling goes to an ActiveOrdersSupportNavigation built with this fragment.
 */
package live.dots.ui.orders.active

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_active_orders.*
import live.dots.R

@AndroidEntryPoint
class ActiveOrdersFragment : Hilt_ActiveOrdersFragment(R.layout.fragment_active_orders) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container_layout.setBackgroundColor(appThemeHelper.backgroundColor)
        toolbar.setToolbarTitle(res.getString(R.string.active_orders_toolbar_title))
        button.text = res.getString(R.string.support_toolbar_title)
        button.setOnClick(ActiveOrdersSupportNavigation(this))
    }
}
