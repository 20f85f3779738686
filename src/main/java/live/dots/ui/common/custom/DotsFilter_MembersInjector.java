/*
 * Assigns the given AppThemeHelper straight to a DotsFilter's appThemeHelper field, exactly as
 * passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsFilter_MembersInjector {
  public static void injectAppThemeHelper(DotsFilter instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
