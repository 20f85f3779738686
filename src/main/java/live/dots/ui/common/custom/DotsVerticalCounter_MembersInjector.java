/*
 * Assigns the given AppThemeHelper straight to a DotsVerticalCounter's appThemeHelper field,
 * exactly as passed, without any check.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsVerticalCounter_MembersInjector {
  public static void injectAppThemeHelper(DotsVerticalCounter instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
