/*
 * Static accessor that builds the CheckoutInteractor through RepositoryModule from the checkout
 * and cart repositories, the settings store, the analytics manager and Gson, keeping the module's
 * argument order. It throws NullPointerException rather than returning null when the module yields
 * nothing.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.analytic.AnalyticManager;
import live.dots.local.LocalStorageService;
import live.dots.repository.CartRepository;
import live.dots.repository.CheckoutRepository;
import live.dots.ui.orders.checkout.helpers.CheckoutInteractor;

public final class RepositoryModule_ProvideCheckoutInteractorFactory {
  public static CheckoutInteractor provideCheckoutInteractor(CheckoutRepository checkoutRepository, LocalStorageService localStorageService, CartRepository cartRepository, AnalyticManager analyticManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCheckoutInteractor(checkoutRepository, localStorageService, cartRepository, analyticManager, gson));
  }
}
