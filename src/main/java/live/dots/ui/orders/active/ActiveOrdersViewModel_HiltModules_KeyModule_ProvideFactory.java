/*
 * Returns ActiveOrdersViewModel's fully qualified class name, the string key for its view model
 * binding.
 */
package live.dots.ui.orders.active;

public final class ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.active.ActiveOrdersViewModel";
  }
}
