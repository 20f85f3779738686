/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.details.map;

public interface CompanyMapFragment_GeneratedInjector {
  void injectCompanyMapFragment(CompanyMapFragment companyMapFragment);
}
