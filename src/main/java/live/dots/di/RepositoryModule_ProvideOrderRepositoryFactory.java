/*
 * Static accessor that forwards the API service, cart DAO, order review DAO and settings store to
 * RepositoryModule for an OrderRepository, throwing NullPointerException if the module returns
 * null instead.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.dao.CartItemDao;
import live.dots.database.dao.OrderReviewDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.OrderRepository;

public final class RepositoryModule_ProvideOrderRepositoryFactory {
  public static OrderRepository provideOrderRepository(ApiService apiService, CartItemDao cartItemDao, OrderReviewDao orderReviewDao, LocalStorageService localStorageService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderRepository(apiService, cartItemDao, orderReviewDao, localStorageService));
  }
}
