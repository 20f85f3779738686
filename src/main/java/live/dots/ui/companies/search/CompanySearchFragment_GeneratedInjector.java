/*
 * Hilt_CompanySearchFragment.inject() casts the component to this type to inject
 * CompanySearchFragment.
 */
package live.dots.ui.companies.search;

public interface CompanySearchFragment_GeneratedInjector {
  void injectCompanySearchFragment(CompanySearchFragment companySearchFragment);
}
