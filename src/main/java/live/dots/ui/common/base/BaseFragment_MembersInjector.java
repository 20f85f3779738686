/*
 * Writes the given AppThemeHelper straight into the fragment's appThemeHelper field.
 */
package live.dots.ui.common.base;

import live.dots.utils.helpers.AppThemeHelper;

public final class BaseFragment_MembersInjector {
  public static void injectAppThemeHelper(BaseFragment instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
