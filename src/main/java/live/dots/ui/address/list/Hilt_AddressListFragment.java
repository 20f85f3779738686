/*
 * Base for the address list fragment that passes the content layout id up and injects its fields
 * on the first inject call only. The flag makes later calls do nothing.
 */
package live.dots.ui.address.list;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_AddressListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddressListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressListFragment_GeneratedInjector) this.generatedComponent()).injectAddressListFragment(UnsafeCasts.<AddressListFragment>unsafeCast(this));
    }
  }
}
