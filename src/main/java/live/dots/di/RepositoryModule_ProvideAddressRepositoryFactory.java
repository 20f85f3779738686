/*
 * Static accessor that passes the settings store, API service, Gson and CityDao to
 * RepositoryModule in the order the module expects and returns the AddressRepository. A null
 * result is rejected with NullPointerException.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.database.dao.CityDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.AddressRepository;

public final class RepositoryModule_ProvideAddressRepositoryFactory {
  public static AddressRepository provideAddressRepository(LocalStorageService localStorageService, ApiService apiService, Gson gson, CityDao cityDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAddressRepository(localStorageService, apiService, gson, cityDao));
  }
}
