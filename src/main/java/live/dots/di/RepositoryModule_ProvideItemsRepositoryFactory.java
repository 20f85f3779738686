/*
 * Static accessor building an ItemsRepository from the API service through RepositoryModule,
 * throwing NullPointerException on a null result.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.network.ApiService;
import live.dots.repository.ItemsRepository;

public final class RepositoryModule_ProvideItemsRepositoryFactory {
  public static ItemsRepository provideItemsRepository(ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideItemsRepository(apiService));
  }
}
