/*
 * Injects OrderFragment once: inject() casts generatedComponent() to
 * OrderFragment_GeneratedInjector and hands it this instance cast to OrderFragment.
 */
package live.dots.ui.orders.details;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_OrderFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once set, the flag turns later inject() calls into no-ops.
    if (!injected) {
      injected = true;
      ((OrderFragment_GeneratedInjector) this.generatedComponent()).injectOrderFragment(UnsafeCasts.<OrderFragment>unsafeCast(this));
    }
  }
}
