/*
 * Builds a new CheckoutSocketManager on every call, because the module provider has no scope, and
 * fails if the provider yields null.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.ui.orders.checkout.CheckoutSocketManager;

public final class AppModule_ProvideCheckoutSocketManagerFactory {
  public static CheckoutSocketManager provideCheckoutSocketManager(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckoutSocketManager(gson));
  }
}
