/*
 * Applies the observed list state: data is passed to setData, then the app bar offset and
 * empty-products placeholder are adjusted; an error animates the layout, then shows a dialog.
 */
package live.dots.ui.companies.details

import android.view.View
import android.widget.LinearLayout
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.R
import live.dots.ui.common.ViewState
import live.dots.ui.models.promotion.PromotionsCompositeModel

internal fun CompanyDetailsFragment.setObservingViewState(viewState: ViewState<List<ViewModel>>) {
    when (viewState) {
        is ViewState.Data -> {
            setData(viewState.data)

            viewState.data.filterIsInstance<PromotionsCompositeModel>()
                .apply {
                    // With no promotions item, the offset drops to SMALL_APP_BAR_OFFSET; otherwise
                    // it stays unchanged.
                    if (isEmpty()) appBarOffset = SMALL_APP_BAR_OFFSET
                }

            // Placeholder toggled only while the search toolbar is visible: shown when the adapter
            // holds zero items after setData.
            if (view!!.findViewById<LinearLayout>(R.id.toolbar_products_search).visibility == View.VISIBLE) {
                view!!.findViewById<LinearLayout>(R.id.layout_empty_products).visibility =
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        is ViewState.Error -> {
            animateLayoutVisibility()
            showErrorDialog(viewState.error)
        }
    }
}
