/*
 * One static setter for each injected PaymentMethodFragment field; each writes its field directly
 * and checks no value, and the two can be called in any order.
 */
package live.dots.ui.orders.pay;

import live.dots.analytic.AnalyticManager;
import live.dots.utils.helpers.CurrencyHelper;

public final class PaymentMethodFragment_MembersInjector {
  public static void injectAnalyticManager(PaymentMethodFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectCurrencyHelper(PaymentMethodFragment instance, CurrencyHelper currencyHelper) {
    instance.currencyHelper = currencyHelper;
  }
}
