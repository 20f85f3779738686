/*
 * Static setter that writes the analytics manager into the fragment's injected field.
 */
package live.dots.ui.companies.bottominfo.filters;

import live.dots.analytic.AnalyticManager;

public final class FiltersBottomFragment_MembersInjector {
  public static void injectAnalyticManager(FiltersBottomFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
