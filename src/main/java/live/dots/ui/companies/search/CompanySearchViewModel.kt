/*
 * View model on CoroutineViewModel that declares nothing beyond its constructor. Hilt passes in
 * the companies interactor, schedule helper, Application and AnalyticManager.
 */
package live.dots.ui.companies.search

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.companies.CompaniesInteractor
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper

@HiltViewModel
class CompanySearchViewModel @Inject constructor(
    private val companiesInteractor: CompaniesInteractor,
    private val companyScheduleHelper: CompanyScheduleHelper,
    private val context: Application,
    private val analyticManager: AnalyticManager,
) : CoroutineViewModel()
