/*
 * Writes the given AppThemeHelper straight into the view's appThemeHelper field.
 */
package live.dots.ui.common;

import live.dots.utils.helpers.AppThemeHelper;

public final class CompanyRatingView_MembersInjector {
  public static void injectAppThemeHelper(CompanyRatingView instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
