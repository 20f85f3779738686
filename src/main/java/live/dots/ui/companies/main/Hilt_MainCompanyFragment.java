/*
 * Base of MainCompanyFragment: inject() casts generatedComponent() to
 * MainCompanyFragment_GeneratedInjector and passes this fragment to it.
 */
package live.dots.ui.companies.main;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_MainCompanyFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainCompanyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((MainCompanyFragment_GeneratedInjector) this.generatedComponent()).injectMainCompanyFragment(UnsafeCasts.<MainCompanyFragment>unsafeCast(this));
    }
  }
}
