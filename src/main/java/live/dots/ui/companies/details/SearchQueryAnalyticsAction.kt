/*
 * Logs a submitted product search query as an analytics event with the text under the "query" key,
 * skipping empty queries.
 */
package live.dots.ui.companies.details

import androidx.core.os.bundleOf
import live.dots.analytic.AnalyticEvent

internal class SearchQueryAnalyticsAction(private val fragment: CompanyDetailsFragment) {

    operator fun invoke(it: String) {
        if (it.isNotEmpty()) {
            fragment.analyticManager.logEvent(
                AnalyticEvent.SubmitProductsSearchQuery,
                bundleOf("query" to it)
            )
        }
    }
}
