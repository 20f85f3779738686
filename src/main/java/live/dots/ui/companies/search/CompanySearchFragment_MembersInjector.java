/*
 * Assigns CompanySearchFragment.imageHelper directly, so that lateinit property must stay
 * non-private.
 */
package live.dots.ui.companies.search;

import live.dots.utils.helpers.ImageHelper;

public final class CompanySearchFragment_MembersInjector {
  public static void injectImageHelper(CompanySearchFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
