/*
 * Hilt_OrderCompleteFragment.inject() casts the component to this type to inject
 * OrderCompleteFragment.
 */
package live.dots.ui.complete;

public interface OrderCompleteFragment_GeneratedInjector {
  void injectOrderCompleteFragment(OrderCompleteFragment orderCompleteFragment);
}
