/*
 * Writes the given AppThemeHelper into the view's field, replacing any earlier value without
 * checking it.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class CashbackTransactionSkeleton_MembersInjector {
  public static void injectAppThemeHelper(CashbackTransactionSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
