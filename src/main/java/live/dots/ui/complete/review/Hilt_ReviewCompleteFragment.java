/*
 * Base of ReviewCompleteFragment: inject() casts generatedComponent() to
 * ReviewCompleteFragment_GeneratedInjector and hands this fragment over.
 */
package live.dots.ui.complete.review;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_ReviewCompleteFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReviewCompleteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((ReviewCompleteFragment_GeneratedInjector) this.generatedComponent()).injectReviewCompleteFragment(UnsafeCasts.<ReviewCompleteFragment>unsafeCast(this));
    }
  }
}
