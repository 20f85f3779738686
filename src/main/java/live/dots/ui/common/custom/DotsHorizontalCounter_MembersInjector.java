/*
 * Assigns the given AppThemeHelper straight to a DotsHorizontalCounter's appThemeHelper field,
 * exactly as passed, without any check.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsHorizontalCounter_MembersInjector {
  public static void injectAppThemeHelper(DotsHorizontalCounter instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
