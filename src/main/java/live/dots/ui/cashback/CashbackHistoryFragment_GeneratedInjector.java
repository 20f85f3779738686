/*
 * The single method through which Hilt fills a cashback history fragment's fields.
 */
package live.dots.ui.cashback;

public interface CashbackHistoryFragment_GeneratedInjector {
  void injectCashbackHistoryFragment(CashbackHistoryFragment cashbackHistoryFragment);
}
