/*
 * Assigns MainActivity.appThemeHelper directly, so that field must stay reachable from this class.
 */
package live.dots.ui.main;

import live.dots.utils.helpers.AppThemeHelper;

public final class MainActivity_MembersInjector {
  public static void injectAppThemeHelper(MainActivity instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
