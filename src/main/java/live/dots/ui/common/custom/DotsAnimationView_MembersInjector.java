/*
 * Assigns the given AppThemeHelper straight to a DotsAnimationView's appThemeHelper field, exactly
 * as passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsAnimationView_MembersInjector {
  public static void injectAppThemeHelper(DotsAnimationView instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
