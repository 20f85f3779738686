/*
 * Sets BaseOrderReviewFragment's AnalyticManager field directly; subclasses inherit that same
 * field.
 */
package live.dots.ui.orders.review.base;

import live.dots.analytic.AnalyticManager;

public final class BaseOrderReviewFragment_MembersInjector {
  public static void injectAnalyticManager(BaseOrderReviewFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
