/*
 * Static setter that assigns CheckoutFragment.analyticManager directly, so that lateinit property
 * must stay non-private.
 */
package live.dots.ui.orders.checkout;

import live.dots.analytic.AnalyticManager;

public final class CheckoutFragment_MembersInjector {
  public static void injectAnalyticManager(CheckoutFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
