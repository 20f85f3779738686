/*
 * Opens product search on the company details screen when the device is online and the product
 * list has items. It collapses the app bar, shows the search field and its toolbar with a slide-in
 * animation, focuses the field with the keyboard, and logs a search analytics event. Offline, it
 * shows the no-internet dialog instead; with no adapter or an empty list it does nothing.
 */
package live.dots.ui.companies.details

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import live.dots.R
import live.dots.analytic.AnalyticEvent
import live.dots.ui.common.custom.DotsEditText

class SearchOpenAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke() {
        if (fragment.isNetworkConnected) {
            // The adapter may not have been set up yet
            val adapter: RendererRecyclerViewAdapter? = try {
                fragment.adapter
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (adapter != null && adapter.itemCount != 0) {
                // Collapses without animation, so the bar is already closed when the search
                // toolbar animates in.
                fragment.requireView().findViewById<AppBarLayout>(R.id.app_bar_details)
                    .setExpanded(false, false)
                fragment.requireView().findViewById<DotsEditText>(R.id.input_products_search)
                    .showSearch()
                // Turning off nested scrolling stops list scrolls from being passed to the parent,
                // which keeps the app bar collapsed during search.
                fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)
                    .isNestedScrollingEnabled = false
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.toolbar_products_search)
                    .visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<LinearLayout>(R.id.toolbar_products_search)
                    .startAnimation(fragment.inFromRightAnimation())
                fragment.requireView()
                    .findViewById<DotsEditText>(R.id.input_products_search)
                    .requestFocusAndShowKeyboard()
                // The drawer swipe is disabled only on mono-company screens, and a null callback
                // is skipped.
                if (fragment.isMonoCompany) {
                    fragment.enableDrawerMenuSwipe?.invoke(false)
                }
                fragment.analyticManager.logEvent(AnalyticEvent.SearchByItems)
            }
        } else {
            fragment.showNoInternetDialog()
        }
    }
}
