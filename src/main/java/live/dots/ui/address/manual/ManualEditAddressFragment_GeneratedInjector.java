/*
 * Lets the dependency component fill the injected fields of a manual address fragment.
 */
package live.dots.ui.address.manual;

public interface ManualEditAddressFragment_GeneratedInjector {
  void injectManualEditAddressFragment(ManualEditAddressFragment manualEditAddressFragment);
}
