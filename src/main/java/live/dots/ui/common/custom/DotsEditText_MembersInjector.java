/*
 * Assigns the given AppThemeHelper straight to a DotsEditText's appThemeHelper field, exactly as
 * passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsEditText_MembersInjector {
  public static void injectAppThemeHelper(DotsEditText instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
