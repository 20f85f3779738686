/*
 * Sets up OrderDetailsFragment's injection: inject() casts generatedComponent() to
 * OrderDetailsFragment_GeneratedInjector and passes this instance, cast to OrderDetailsFragment.
 */
package live.dots.ui.orders.details.detail;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_OrderDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrderDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guards against a second injection of the same instance.
    if (!injected) {
      injected = true;
      ((OrderDetailsFragment_GeneratedInjector) this.generatedComponent()).injectOrderDetailsFragment(UnsafeCasts.<OrderDetailsFragment>unsafeCast(this));
    }
  }
}
