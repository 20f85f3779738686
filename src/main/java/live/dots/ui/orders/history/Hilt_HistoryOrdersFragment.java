/*
 * Gives HistoryOrdersFragment one-time injection: inject() casts generatedComponent() to
 * HistoryOrdersFragment_GeneratedInjector and passes itself as a HistoryOrdersFragment.
 */
package live.dots.ui.orders.history;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_HistoryOrdersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HistoryOrdersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The first call flips the flag, so repeat calls leave the injected fields alone.
    if (!injected) {
      injected = true;
      ((HistoryOrdersFragment_GeneratedInjector) this.generatedComponent()).injectHistoryOrdersFragment(UnsafeCasts.<HistoryOrdersFragment>unsafeCast(this));
    }
  }
}
