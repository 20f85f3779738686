/*
 * Hilt_CheckoutFragment.inject() casts the component to this type to inject CheckoutFragment.
 */
package live.dots.ui.orders.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
