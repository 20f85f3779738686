/*
 * Base of OrderCompleteFragment: inject() casts generatedComponent() to
 * OrderCompleteFragment_GeneratedInjector and hands this fragment over.
 */
package live.dots.ui.complete;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_OrderCompleteFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderCompleteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((OrderCompleteFragment_GeneratedInjector) this.generatedComponent()).injectOrderCompleteFragment(UnsafeCasts.<OrderCompleteFragment>unsafeCast(this));
    }
  }
}
