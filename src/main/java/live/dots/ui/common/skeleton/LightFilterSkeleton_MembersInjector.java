/*
 * Writes the supplied AppThemeHelper into the view's field, overwriting any earlier value without
 * checking it.
 */
package live.dots.ui.common.skeleton;

import live.dots.utils.helpers.AppThemeHelper;

public final class LightFilterSkeleton_MembersInjector {
  public static void injectAppThemeHelper(LightFilterSkeleton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
