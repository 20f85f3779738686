/*
 * Hilt_ActiveOrdersFragment.inject() casts the component to this type to inject
 * ActiveOrdersFragment.
 */
package live.dots.ui.orders.active;

public interface ActiveOrdersFragment_GeneratedInjector {
  void injectActiveOrdersFragment(ActiveOrdersFragment activeOrdersFragment);
}
