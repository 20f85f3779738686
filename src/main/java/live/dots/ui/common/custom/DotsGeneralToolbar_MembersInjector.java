/*
 * Assigns the given AppThemeHelper straight to a DotsGeneralToolbar's appThemeHelper field,
 * exactly as passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsGeneralToolbar_MembersInjector {
  public static void injectAppThemeHelper(DotsGeneralToolbar instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
