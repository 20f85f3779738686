/*
 * Static accessor that hands the companies repository, settings store, CompanyDao and schedule
 * helper to RepositoryModule and returns the resulting CompaniesInteractor. It throws
 * NullPointerException if the module produced null, so callers never receive a null interactor.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.dao.CompanyDao;
import live.dots.local.LocalStorageService;
import live.dots.repository.CompaniesRepository;
import live.dots.ui.companies.CompaniesInteractor;
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper;

public final class RepositoryModule_ProvideCompaniesInteractorFactory {
  public static CompaniesInteractor provideCompaniesInteractor(CompaniesRepository companiesRepository, LocalStorageService localStorageService, CompanyDao companyDao, CompanyScheduleHelper companyScheduleHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompaniesInteractor(companiesRepository, localStorageService, companyDao, companyScheduleHelper));
  }
}
