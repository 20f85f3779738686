/*
 * Lets the dependency component fill the injected fields of an address list fragment.
 */
package live.dots.ui.address.list;

public interface AddressListFragment_GeneratedInjector {
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
