/*
 * Assigns the AnalyticManager straight to SupportFragment's lateinit field, without checks.
 */
package live.dots.ui.support;

import live.dots.analytic.AnalyticManager;

public final class SupportFragment_MembersInjector {
  public static void injectAnalyticManager(SupportFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
