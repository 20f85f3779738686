/*
 * Base for the base address fragment that injects its fields on the first inject call. The flag
 * makes later calls do nothing, so the fields are never injected twice.
 */
package live.dots.ui.address.base;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_BaseAddressFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseAddressFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseAddressFragment_GeneratedInjector) this.generatedComponent()).injectBaseAddressFragment(UnsafeCasts.<BaseAddressFragment>unsafeCast(this));
    }
  }
}
