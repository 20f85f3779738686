/*
 * Gives CourierTrackingFragment one-time injection: generatedComponent() is cast to
 * CourierTrackingFragment_GeneratedInjector and receives this instance as a
 * CourierTrackingFragment.
 */
package live.dots.ui.orders.tracking;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CourierTrackingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CourierTrackingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the call, so repeat calls never inject again.
    if (!injected) {
      injected = true;
      ((CourierTrackingFragment_GeneratedInjector) this.generatedComponent()).injectCourierTrackingFragment(UnsafeCasts.<CourierTrackingFragment>unsafeCast(this));
    }
  }
}
