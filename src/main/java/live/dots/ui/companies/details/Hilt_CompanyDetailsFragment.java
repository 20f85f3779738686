/*
 * Abstract base for CompanyDetailsFragment on top of BaseFragment, taking the content layout id.
 * inject() casts the component to the fragment's injector and fills the fragment's fields once.
 */
package live.dots.ui.companies.details;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CompanyDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CompanyDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((CompanyDetailsFragment_GeneratedInjector) this.generatedComponent()).injectCompanyDetailsFragment(UnsafeCasts.<CompanyDetailsFragment>unsafeCast(this));
    }
  }
}
