/*
 * Base of CompanySearchFragment: inject() casts generatedComponent() to
 * CompanySearchFragment_GeneratedInjector and hands this fragment over.
 */
package live.dots.ui.companies.search;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CompanySearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CompanySearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((CompanySearchFragment_GeneratedInjector) this.generatedComponent()).injectCompanySearchFragment(UnsafeCasts.<CompanySearchFragment>unsafeCast(this));
    }
  }
}
