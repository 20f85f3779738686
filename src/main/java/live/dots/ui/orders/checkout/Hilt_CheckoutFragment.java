/*
 * Base of CheckoutFragment: inject() casts generatedComponent() to
 * CheckoutFragment_GeneratedInjector and passes this fragment to it.
 */
package live.dots.ui.orders.checkout;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CheckoutFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CheckoutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((CheckoutFragment_GeneratedInjector) this.generatedComponent()).injectCheckoutFragment(UnsafeCasts.<CheckoutFragment>unsafeCast(this));
    }
  }
}
