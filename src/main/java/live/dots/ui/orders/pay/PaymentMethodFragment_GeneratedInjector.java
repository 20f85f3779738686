/*
 * Contract that Hilt_PaymentMethodFragment.inject() casts its component to, so it can inject a
 * PaymentMethodFragment.
 */
package live.dots.ui.orders.pay;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
