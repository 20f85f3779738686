package live.dots.ui.companies.details

import java.util.concurrent.Executors
import live.dots.ui.models.filters.FiltersCompositeModel

internal fun CompanyDetailsFragment.setObservingFilters(filters: List<FiltersCompositeModel>?) {
    // Null filters leave the adapter and its current items untouched.
    filters?.let {
        filtersAdapter.setItems(it)
        // The notify is posted to the UI thread, so it runs after this function returns, not
        // inline. The executor's thread ends once that is done.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            requireActivity().runOnUiThread {
                filtersAdapter.notifyDataSetChanged()
            }
        }
        executor.shutdown()
    }
}
