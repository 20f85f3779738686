/*
 * Implements a function-typed callback that takes a chosen quantity and modifiers and adds an item
 * to the cart on behalf of CompanyDetailsFragment. When no delivery types are known it only shows
 * an out-of-zone alert. Otherwise it dims the blur overlay, asks the fragment's view model to add
 * the item, and in the lambda it hands over positions the fragment's selected list or grid view
 * over the blur background before animating it. All views and state are read from the fragment, so
 * its view must exist when this is invoked.
 */
package live.dots.ui.companies.details

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import live.dots.R
import live.dots.model.item.modifiers.Modifier
import live.dots.ui.models.item.BaseItemModel
import live.dots.ui.models.item.GridItemModel
import live.dots.ui.models.item.ItemModel

/**
 * Callback invoked when an item is added to the cart from [CompanyDetailsFragment].
 * Handles out-of-zone alert, blur overlay display, adding the item to the cart,
 * and animating the item view into place on the overlay.
 */
internal class CompanyItemCartCallback(
    private val fragment: CompanyDetailsFragment,
    private val itemId: String,
    private val model: BaseItemModel
) : (Int, List<Modifier>) -> Unit {

    override fun invoke(selectedQuantity: Int, modifiers: List<Modifier>) {
        // An empty delivery-type list means the item is never added; only the alert is shown.
        if (fragment.viewModel.deliveryTypes.isEmpty()) {
            fragment.viewModel.showOutOfZoneAlert(fragment.requireContext(), fragment.res, fragment.outOfZoneCallback())
        } else {
            // The overlay fades to 0.3 alpha before the add request is made, whatever its result
            // turns out to be.
            fragment.view!!.findViewById<RelativeLayout>(R.id.blur_overlay_view).animate().alpha(0.3f)

            fragment.viewModel.addSelectedItemToCart(
                itemId, selectedQuantity, modifiers, fragment.requireContext(), fragment.res,
                {
                    // Models that are neither ItemModel nor GridItemModel get no focused view and
                    // no animation.
                    if (model is ItemModel) {
                        // Centres the view on the blur background: for example x 0, width 1000 and
                        // recyclerview width 828 give 0 + 500 - (828 - 28) / 2 = 100, with integer
                        // division on the widths.
                        fragment.setupFocusedItem(
                            fragment.selectedView, model, fragment.selectedView.layoutParams,
                            fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).x
                                    + fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).width / 2
                                    - (fragment.view!!.findViewById<RecyclerView>(R.id.recyclerview).width - 28) / 2,
                            fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).y
                                    + fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).height / 2
                                    - fragment.selectedView.layoutParams.height / 2
                        )
                        // Android's addView throws if the view already has a parent, so
                        // selectedView must be detached when this runs.
                        fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).addView(fragment.selectedView)
                        fragment.animateAddToCart(fragment.selectedView, 1000, 500)
                    } else if (model is GridItemModel) {
                        // Same centring as the list case, plus a trailing true flag for the grid
                        // setup.
                        fragment.setupFocusedGridItem(
                            fragment.selectedGridView, model, fragment.selectedGridView.layoutParams,
                            fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).x
                                    + fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).width / 2
                                    - (fragment.view!!.findViewById<RecyclerView>(R.id.recyclerview).width - 28) / 2,
                            fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).y
                                    + fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).height / 2
                                    - fragment.selectedGridView.layoutParams.height / 2,
                            true
                        )
                        fragment.view!!.findViewById<RelativeLayout>(R.id.blur_background_view).addView(fragment.selectedGridView)
                        fragment.animateAddToCart(fragment.selectedGridView, 1000, 500)
                    }
                },
                fragment.noOpCallback()
            )
        }
    }
}
