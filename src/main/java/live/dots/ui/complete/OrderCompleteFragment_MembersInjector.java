/*
 * Static setter that assigns OrderCompleteFragment.analyticManager directly, so that lateinit
 * property must stay non-private.
 */
package live.dots.ui.complete;

import live.dots.analytic.AnalyticManager;

public final class OrderCompleteFragment_MembersInjector {
  public static void injectAnalyticManager(OrderCompleteFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
