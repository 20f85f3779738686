/*
 * Writes the AppThemeHelper directly into ForceUpdateActivity's lateinit field.
 */
package live.dots.ui.update;

import live.dots.utils.helpers.AppThemeHelper;

public final class ForceUpdateActivity_MembersInjector {
  public static void injectAppThemeHelper(ForceUpdateActivity instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
