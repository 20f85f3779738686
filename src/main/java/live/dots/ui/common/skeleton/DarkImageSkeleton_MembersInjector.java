/*
 * Assigns the provided AppThemeHelper directly to the view's field, overwriting any earlier value.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class DarkImageSkeleton_MembersInjector {
  public static void injectAppThemeHelper(DarkImageSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
