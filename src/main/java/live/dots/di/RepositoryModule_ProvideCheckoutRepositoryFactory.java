/*
 * Static accessor returning the CheckoutRepository that RepositoryModule builds from the API
 * service and settings store; a null from the module raises NullPointerException.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.CheckoutRepository;

public final class RepositoryModule_ProvideCheckoutRepositoryFactory {
  public static CheckoutRepository provideCheckoutRepository(ApiService apiService, LocalStorageService localStorageService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCheckoutRepository(apiService, localStorageService));
  }
}
