/*
 * Hilt view model that gets the companies repository and the analytics manager by constructor
 * injection. It adds nothing to CoroutineViewModel.
 */
package live.dots.ui.companies.details.map

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.repository.CompaniesRepository
import live.dots.ui.common.CoroutineViewModel

@HiltViewModel
class CompanyMapViewModel @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
