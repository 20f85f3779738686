/*
 * Puts the given AppThemeHelper into the view's field, replacing any earlier value without checks.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class ItemSkeleton_MembersInjector {
  public static void injectAppThemeHelper(ItemSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
