/*
 * Returns CheckoutViewModel's fully qualified class name, the string key for its view model
 * binding.
 */
package live.dots.ui.orders.checkout;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.checkout.CheckoutViewModel";
  }
}
