/*
 * Writes the given AnalyticManager straight into the cashback history fragment's analyticManager
 * field, so the field cannot be private.
 */
package live.dots.ui.cashback;

import live.dots.analytic.AnalyticManager;

public final class CashbackHistoryFragment_MembersInjector {
  public static void injectAnalyticManager(CashbackHistoryFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
