/*
 * Static accessor that creates a CompaniesRepository via RepositoryModule from the API service,
 * CompanyDao, settings store and AddressRepository, in that order. It throws NullPointerException
 * instead of returning a null from the module.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.dao.CompanyDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.AddressRepository;
import live.dots.repository.CompaniesRepository;

public final class RepositoryModule_ProvideCompaniesRepositoryFactory {
  public static CompaniesRepository provideCompaniesRepository(ApiService apiService, CompanyDao companyDao, LocalStorageService localStorageService, AddressRepository addressRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompaniesRepository(apiService, companyDao, localStorageService, addressRepository));
  }
}
