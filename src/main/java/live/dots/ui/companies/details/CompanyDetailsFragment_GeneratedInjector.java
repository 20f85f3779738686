/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.details;

public interface CompanyDetailsFragment_GeneratedInjector {
  void injectCompanyDetailsFragment(CompanyDetailsFragment companyDetailsFragment);
}
