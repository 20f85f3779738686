/*
 * Returns HistoryOrdersViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.orders.history;

public final class HistoryOrdersViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.history.HistoryOrdersViewModel";
  }
}
