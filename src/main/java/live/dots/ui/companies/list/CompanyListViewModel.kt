/*
 * Hilt view model that gets the address, companies, user, schedule, local storage and analytics
 * services, plus the Application, by constructor injection. It declares no state or methods of its
 * own, so everything it offers comes from CoroutineViewModel.
 */
package live.dots.ui.companies.list

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import live.dots.analytic.AnalyticManager
import live.dots.local.LocalStorageService
import live.dots.repository.AddressRepository
import live.dots.repository.UserRepository
import live.dots.ui.common.CoroutineViewModel
import live.dots.ui.companies.CompaniesInteractor
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper

@HiltViewModel
class CompanyListViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val companiesInteractor: CompaniesInteractor,
    private val userRepository: UserRepository,
    private val companyScheduleHelper: CompanyScheduleHelper,
    private val localStorageService: LocalStorageService,
    private val analyticManager: AnalyticManager,
    private val context: Application,
) : CoroutineViewModel()
