/*
 * Static accessor forwarding Gson, the cart DAO, the API service and the settings store to
 * RepositoryModule for a CartRepository; Dagger's precondition check turns a null result into
 * NullPointerException.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.database.dao.CartItemDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.CartRepository;

public final class RepositoryModule_ProvideCartRepositoryFactory {
  public static CartRepository provideCartRepository(Gson gson, CartItemDao cartItemDao, ApiService apiService, LocalStorageService localStorageService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCartRepository(gson, cartItemDao, apiService, localStorageService));
  }
}
