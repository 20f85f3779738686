/*
 * Hilt view model that gets the companies interactor and the analytics manager by constructor
 * injection. It adds nothing to CoroutineViewModel.
 */
package live.dots.ui.companies.bottominfo.filters

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.companies.CompaniesInteractor

@HiltViewModel
class FiltersBottomViewModel @Inject constructor(
    private val companiesInteractor: CompaniesInteractor,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
