/*
 * Writes the given AppThemeHelper into the view's appThemeHelper field, storing null as is.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsDividerView_MembersInjector {
  public static void injectAppThemeHelper(DotsDividerView instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
