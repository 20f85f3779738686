/*
 * Contract that the component in Hilt_OrderFragment.inject() is cast to, so it can inject an
 * OrderFragment.
 */
package live.dots.ui.orders.details;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
