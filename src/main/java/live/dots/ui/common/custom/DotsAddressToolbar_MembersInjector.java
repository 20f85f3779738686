/*
 * Assigns the given AppThemeHelper straight to a DotsAddressToolbar's appThemeHelper field,
 * exactly as passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;

public final class DotsAddressToolbar_MembersInjector {
  public static void injectAppThemeHelper(DotsAddressToolbar instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
