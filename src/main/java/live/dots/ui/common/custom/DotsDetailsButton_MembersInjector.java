/*
 * Writes the given AppThemeHelper into the button's appThemeHelper field, storing null as is.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsDetailsButton_MembersInjector {
  public static void injectAppThemeHelper(DotsDetailsButton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
