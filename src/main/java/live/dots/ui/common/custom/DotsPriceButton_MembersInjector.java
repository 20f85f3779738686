/*
 * Writes the two injected helpers, AppThemeHelper and CurrencyHelper, into a DotsPriceButton's
 * fields, one method for each field. Each value is stored exactly as passed.
 */
package live.dots.ui.common.custom;

import live.dots.utils.helpers.AppThemeHelper;
import live.dots.utils.helpers.CurrencyHelper;

public final class DotsPriceButton_MembersInjector {
  public static void injectAppThemeHelper(DotsPriceButton instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }

  public static void injectCurrencyHelper(DotsPriceButton instance, CurrencyHelper currencyHelper) {
    instance.currencyHelper = currencyHelper;
  }
}
