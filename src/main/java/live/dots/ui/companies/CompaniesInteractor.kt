/*
 * Holds a companies repository, local storage, a company DAO and a schedule helper as private
 * properties, all received through its constructor.
 */
package live.dots.ui.companies

import live.dots.database.dao.CompanyDao
import live.dots.local.LocalStorageService
import live.dots.repository.CompaniesRepository
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper

/**
 * Has no body, so these four dependencies are its only members.
 */
class CompaniesInteractor(
    private val companiesRepository: CompaniesRepository,
    private val localStorageService: LocalStorageService,
    private val companyDao: CompanyDao,
    private val companyScheduleHelper: CompanyScheduleHelper
)
