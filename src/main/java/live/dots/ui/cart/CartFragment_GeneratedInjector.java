/*
 * The single method through which Hilt fills a cart fragment's injected fields.
 */
package live.dots.ui.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
