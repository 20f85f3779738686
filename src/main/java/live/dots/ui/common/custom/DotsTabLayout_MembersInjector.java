/*
 * Assigns the given AppThemeHelper straight to a DotsTabLayout's appThemeHelper field, exactly as
 * passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsTabLayout_MembersInjector {
  public static void injectAppThemeHelper(DotsTabLayout instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
