/*
 * Loads companies from the API for the user's saved point and writes each one to the local
 * database. getStoredCompany prefers the stored copy, so its delivery types can belong to an
 * earlier address.
 */
package live.dots.repository

import live.dots.database.dao.CompanyDao
import live.dots.database.entity.CompanyEntity
import live.dots.local.LocalStorageService
import live.dots.mapper.toModel
import live.dots.model.company.Company
import live.dots.network.ApiService

class CompaniesRepository(
    private val apiService: ApiService,
    private val companyDao: CompanyDao,
    private val localStorageService: LocalStorageService,
    private val addressRepository: AddressRepository
) {

    /** Loads the company for the user's address (its delivery types) and keeps it. */
    suspend fun getCompany(companyId: String): Company {
        val address = addressRepository.getUserAddress()
        // With no saved address both coordinates are null, so the API returns every delivery type.
        val company = apiService.getCompany(companyId, address?.lat, address?.lng).toModel()
        // Each load writes the company under its id, so getStoredCompany later finds this copy.
        companyDao.insert(CompanyEntity(company.id, company))
        return company
    }

    /** The company as last loaded, or loaded now when it was never loaded. */
    suspend fun getStoredCompany(companyId: String): Company =
        companyDao.getCompany(companyId)?.company ?: getCompany(companyId)
}
