/*
 * Puts the supplied AppThemeHelper straight into the view's field, with no null check and
 * overwriting any earlier value.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class CashbackViewSkeleton_MembersInjector {
  public static void injectAppThemeHelper(CashbackViewSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
