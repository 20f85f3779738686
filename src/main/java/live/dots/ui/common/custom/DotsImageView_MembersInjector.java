/*
 * Assigns the given AppThemeHelper straight to a DotsImageView's appThemeHelper field, exactly as
 * passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsImageView_MembersInjector {
  public static void injectAppThemeHelper(DotsImageView instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
