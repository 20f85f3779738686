/*
 * Hilt_CancelOrderFragment.inject() casts the component to this type to inject
 * CancelOrderFragment.
 */
package live.dots.ui.orders.cancel;

public interface CancelOrderFragment_GeneratedInjector {
  void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment);
}
