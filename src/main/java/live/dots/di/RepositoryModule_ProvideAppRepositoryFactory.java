/*
 * Static accessor that builds an AppRepository through RepositoryModule from the settings store,
 * API service and Gson, throwing NullPointerException if the module hands back null.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.AppRepository;

public final class RepositoryModule_ProvideAppRepositoryFactory {
  public static AppRepository provideAppRepository(LocalStorageService localStorageService, ApiService apiService, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppRepository(localStorageService, apiService, gson));
  }
}
