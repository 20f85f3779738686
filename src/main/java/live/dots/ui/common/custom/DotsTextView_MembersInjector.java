/*
 * Assigns the given AppThemeHelper straight to a DotsTextView's appThemeHelper field, exactly as
 * passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsTextView_MembersInjector {
  public static void injectAppThemeHelper(DotsTextView instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
