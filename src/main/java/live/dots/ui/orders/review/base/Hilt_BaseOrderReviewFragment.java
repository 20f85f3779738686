/*
 * Injects BaseOrderReviewFragment once through BaseOrderReviewFragment_GeneratedInjector. A
 * subclass that overrides inject() without calling super never runs this version.
 */
package live.dots.ui.orders.review.base;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_BaseOrderReviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BaseOrderReviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Repeat calls on the same instance do nothing.
    if (!injected) {
      injected = true;
      ((BaseOrderReviewFragment_GeneratedInjector) this.generatedComponent()).injectBaseOrderReviewFragment(UnsafeCasts.<BaseOrderReviewFragment>unsafeCast(this));
    }
  }
}
