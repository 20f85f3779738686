/*
 * Base for the manual address fragment that calls the parent's no-argument constructor and injects
 * its fields on the first inject call only. The flag makes later calls do nothing.
 */
package live.dots.ui.address.manual;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.address.base.BaseAddressFragment;

public abstract class Hilt_ManualEditAddressFragment extends BaseAddressFragment {
  private boolean injected = false;

  Hilt_ManualEditAddressFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ManualEditAddressFragment_GeneratedInjector) this.generatedComponent()).injectManualEditAddressFragment(UnsafeCasts.<ManualEditAddressFragment>unsafeCast(this));
    }
  }
}
