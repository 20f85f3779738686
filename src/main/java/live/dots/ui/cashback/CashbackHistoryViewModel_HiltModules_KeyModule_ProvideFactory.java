/*
 * Gives the cashback history view model's fully qualified class name as a string key.
 */
package live.dots.ui.cashback;

public final class CashbackHistoryViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.cashback.CashbackHistoryViewModel";
  }
}
