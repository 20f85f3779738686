/*
 * Assigns the given AppThemeHelper directly to the view's field, replacing any earlier value.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class MarkerSkeleton_MembersInjector {
  public static void injectAppThemeHelper(MarkerSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
