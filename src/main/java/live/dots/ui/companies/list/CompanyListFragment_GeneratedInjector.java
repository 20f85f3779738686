/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.list;

public interface CompanyListFragment_GeneratedInjector {
  void injectCompanyListFragment(CompanyListFragment companyListFragment);
}
