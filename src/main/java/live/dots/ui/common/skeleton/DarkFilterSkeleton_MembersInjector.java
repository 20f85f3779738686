/*
 * Stores the given AppThemeHelper in the view's field, replacing whatever was there before without
 * checking it.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class DarkFilterSkeleton_MembersInjector {
  public static void injectAppThemeHelper(DarkFilterSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
