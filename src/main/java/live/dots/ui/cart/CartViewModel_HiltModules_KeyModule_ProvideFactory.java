/*
 * Gives the cart view model's fully qualified class name as a string key.
 */
package live.dots.ui.cart;

public final class CartViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.cart.CartViewModel";
  }
}
