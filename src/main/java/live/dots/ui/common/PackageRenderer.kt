/*
 * Builds the renderer that binds a PackageModel to the item_package layout and colours every part
 * from AppThemeHelper. The price arrives already formatted with the currency, so it is only set as
 * text.
 */
package live.dots.ui.common

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder
import com.github.vivchar.rendererrecyclerviewadapter.ViewRenderer
import live.dots.R
import live.dots.ui.models.cart.PackageModel
import live.dots.utils.extensions.createCartItemTitle
import live.dots.utils.extensions.setRoundedCorners
import live.dots.utils.helpers.AppThemeHelper

/**
 * A cart row for one packaging line: "count x name" and its price.
 */
fun createPackageRenderer(context: Context, appThemeHelper: AppThemeHelper) =
    ViewRenderer<PackageModel, ViewFinder>(R.layout.item_package, PackageModel::class.java) { model, finder, _ ->
        finder.find<LinearLayout>(R.id.layout_package).setRoundedCorners(appThemeHelper.blockColor)
        // createCartItemTitle builds the title from the count and the name, given the primary and
        // main text colours.
        finder.find<TextView>(R.id.text_package_title).createCartItemTitle(
            context, model.count, model.name, appThemeHelper.primaryColor, appThemeHelper.mainTextColor
        )
        finder.find<TextView>(R.id.text_package_price).apply {
            text = model.priceText
            // The price uses the main text colour, the same as the rest of the row.
            setTextColor(appThemeHelper.mainTextColor)
        }
    }
