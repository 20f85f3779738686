/*
 * Base of ActiveOrdersFragment: inject() casts generatedComponent() to
 * ActiveOrdersFragment_GeneratedInjector and hands this fragment over.
 */
package live.dots.ui.orders.active;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_ActiveOrdersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ActiveOrdersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((ActiveOrdersFragment_GeneratedInjector) this.generatedComponent()).injectActiveOrdersFragment(UnsafeCasts.<ActiveOrdersFragment>unsafeCast(this));
    }
  }
}
