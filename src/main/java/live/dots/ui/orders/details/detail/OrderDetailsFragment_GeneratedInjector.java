/*
 * Contract that Hilt_OrderDetailsFragment.inject() casts its component to, so it can inject an
 * OrderDetailsFragment.
 */
package live.dots.ui.orders.details.detail;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
