/*
 * Base of CancelOrderFragment: inject() casts generatedComponent() to
 * CancelOrderFragment_GeneratedInjector and passes this fragment to it.
 */
package live.dots.ui.orders.cancel;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CancelOrderFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CancelOrderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((CancelOrderFragment_GeneratedInjector) this.generatedComponent()).injectCancelOrderFragment(UnsafeCasts.<CancelOrderFragment>unsafeCast(this));
    }
  }
}
