/*
 * Base of CompanyListFragment: inject() casts generatedComponent() to
 * CompanyListFragment_GeneratedInjector and passes this fragment to it.
 */
package live.dots.ui.companies.list;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CompanyListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CompanyListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((CompanyListFragment_GeneratedInjector) this.generatedComponent()).injectCompanyListFragment(UnsafeCasts.<CompanyListFragment>unsafeCast(this));
    }
  }
}
