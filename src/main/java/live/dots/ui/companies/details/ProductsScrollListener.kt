/*
 * Keeps the selected category in step with the product list as it scrolls. On each scroll it reads
 * visible positions from the fragment's layout manager and asks the view model to switch category.
 * Once the list end is fully visible it picks the final item; otherwise it picks the item after
 * the first visible one, if that item is a category.
 */
package live.dots.ui.companies.details

import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel
import live.dots.ui.models.item.BaseItemModel

class ProductsScrollListener(
    private val fragment: CompanyDetailsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerview, dx, dy)
        if (fragment.layoutManager == null) return

        val firstVisibleItemPosition =
            fragment.layoutManager!!.findFirstVisibleItemPosition() + 1
        val lastVisibleItemPosition =
            fragment.layoutManager!!.findLastCompletelyVisibleItemPosition() + 1

        if (fragment.adapter.itemCount == 0) return
        if (firstVisibleItemPosition >= fragment.adapter.itemCount) return

        val item = fragment.adapter.getItem<ViewModel>(firstVisibleItemPosition)


        // For example, with 10 items and index 9 fully visible, 9 + 1 gives 10 == itemCount, so
        // item 9 is used.
        if (lastVisibleItemPosition == fragment.adapter.itemCount) {
            try {
                val categoryModel = fragment.adapter.getItem<BaseItemModel>(
                    lastVisibleItemPosition - 1
                )
                fragment.viewModel.switchCategory(categoryModel.id)
            } catch (ignored: Exception) {
            }
        } else if (item is BaseItemModel) {
            fragment.viewModel.switchCategory(item.id)
        }
    }
}
