/*
 * Injects PaymentMethodFragment at most once by casting generatedComponent() to
 * PaymentMethodFragment_GeneratedInjector and passing this instance as a PaymentMethodFragment.
 */
package live.dots.ui.orders.pay;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_PaymentMethodFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PaymentMethodFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag means each instance runs inject() only once.
    if (!injected) {
      injected = true;
      ((PaymentMethodFragment_GeneratedInjector) this.generatedComponent()).injectPaymentMethodFragment(UnsafeCasts.<PaymentMethodFragment>unsafeCast(this));
    }
  }
}
