/*
 * Assigns the given AppThemeHelper straight to a DotsCashbackEditText's appThemeHelper field,
 * exactly as passed, with no check.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsCashbackEditText_MembersInjector {
  public static void injectAppThemeHelper(DotsCashbackEditText instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
