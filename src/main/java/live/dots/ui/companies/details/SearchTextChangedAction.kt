/*
 * Reacts to search text changes by starting a product search in the view lifecycle scope and
 * updating the empty-results panel.
 */
package live.dots.ui.companies.details

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter
import kotlinx.coroutines.launch
import live.dots.R

internal class SearchTextChangedAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke(text: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            loadProductsSearch(fragment, text)
        }

        // The adapter may not have been set up yet
        val adapter: RendererRecyclerViewAdapter? = try {
            fragment.adapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // The panel is shown only when the text is non-empty and the adapter has no items, for
        // example "xyz" with 0 items; otherwise it is hidden.
        adapter?.let {
            fragment.requireView()
                .findViewById<LinearLayout>(R.id.layout_empty_products).visibility =
                if (it.itemCount != 0 || text.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
