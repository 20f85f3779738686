/*
 * Static setters, one per injected field, each writing the analytics manager or the image helper
 * into the fragment.
 */
package live.dots.ui.companies.details;

import live.dots.analytic.AnalyticManager;
import live.dots.utils.helpers.ImageHelper;

public final class CompanyDetailsFragment_MembersInjector {
  public static void injectAnalyticManager(CompanyDetailsFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectImageHelper(CompanyDetailsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
