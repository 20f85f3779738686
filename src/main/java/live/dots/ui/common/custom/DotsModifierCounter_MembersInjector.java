/*
 * Assigns the given AppThemeHelper straight to a DotsModifierCounter's appThemeHelper field,
 * exactly as passed, without any check.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsModifierCounter_MembersInjector {
  public static void injectAppThemeHelper(DotsModifierCounter instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
