/*
 * Assigns the given AppThemeHelper straight to a DotsProgressBar's appThemeHelper field, exactly
 * as passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsProgressBar_MembersInjector {
  public static void injectAppThemeHelper(DotsProgressBar instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
