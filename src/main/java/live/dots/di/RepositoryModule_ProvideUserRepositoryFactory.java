/*
 * Static accessor building a UserRepository through RepositoryModule from the settings store, API
 * service and UserStateDao, throwing NullPointerException if the module's result is null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.dao.UserStateDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.UserRepository;

public final class RepositoryModule_ProvideUserRepositoryFactory {
  public static UserRepository provideUserRepository(LocalStorageService localStorageService, ApiService apiService, UserStateDao userStateDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(localStorageService, apiService, userStateDao));
  }
}
