/*
 * Lets the dependency component fill the injected fields of a base address fragment.
 */
package live.dots.ui.address.base;

public interface BaseAddressFragment_GeneratedInjector {
  void injectBaseAddressFragment(BaseAddressFragment baseAddressFragment);
}
