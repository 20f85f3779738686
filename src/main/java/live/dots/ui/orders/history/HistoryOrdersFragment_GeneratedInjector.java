/*
 * Contract the component is cast to in Hilt_HistoryOrdersFragment.inject(), so it can inject a
 * HistoryOrdersFragment.
 */
package live.dots.ui.orders.history;

public interface HistoryOrdersFragment_GeneratedInjector {
  void injectHistoryOrdersFragment(HistoryOrdersFragment historyOrdersFragment);
}
