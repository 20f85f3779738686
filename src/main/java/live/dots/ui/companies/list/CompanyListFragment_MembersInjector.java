/*
 * Static setters, one per injected field, each writing the analytics manager or the image helper
 * into the fragment.
 */
package live.dots.ui.companies.list;

import live.dots.analytic.AnalyticManager;
import live.dots.utils.helpers.ImageHelper;

public final class CompanyListFragment_MembersInjector {
  public static void injectAnalyticManager(CompanyListFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectImageHelper(CompanyListFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
