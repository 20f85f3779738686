/*
 * Base of the cart fragment: it passes the layout id up to BaseFragment and injects the fragment's
 * fields once, through CartFragment_GeneratedInjector.
 */
package live.dots.ui.cart;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CartFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CartFragment_GeneratedInjector) this.generatedComponent()).injectCartFragment(UnsafeCasts.<CartFragment>unsafeCast(this));
    }
  }
}
