/*
 * Writes the given AnalyticManager straight into the fragment's field, replacing any earlier value
 * without checks.
 */
package live.dots.ui.orders.details.detail;

import live.dots.analytic.AnalyticManager;

public final class OrderDetailsFragment_MembersInjector {
  public static void injectAnalyticManager(OrderDetailsFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
