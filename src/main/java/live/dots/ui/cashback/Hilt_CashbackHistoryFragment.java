/*
 * Base of the cashback history fragment: it hands the layout id to BaseFragment and, on the first
 * inject call only, fills the fragment's fields through CashbackHistoryFragment_GeneratedInjector.
 */
package live.dots.ui.cashback;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CashbackHistoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CashbackHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CashbackHistoryFragment_GeneratedInjector) this.generatedComponent()).injectCashbackHistoryFragment(UnsafeCasts.<CashbackHistoryFragment>unsafeCast(this));
    }
  }
}
