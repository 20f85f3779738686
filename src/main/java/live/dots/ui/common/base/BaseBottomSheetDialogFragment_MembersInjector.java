/*
 * Writes the given AppThemeHelper straight into the bottom sheet's appThemeHelper field.
 */
package live.dots.ui.common.base;

import live.dots.utils.helpers.AppThemeHelper;

public final class BaseBottomSheetDialogFragment_MembersInjector {
  public static void injectAppThemeHelper(BaseBottomSheetDialogFragment instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }
}
