/*
 * Returns OrderDetailViewModel's fully qualified class name as a literal, which won't follow a
 * rename or a move.
 */
package live.dots.ui.orders.details.detail;

public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.details.detail.OrderDetailViewModel";
  }
}
