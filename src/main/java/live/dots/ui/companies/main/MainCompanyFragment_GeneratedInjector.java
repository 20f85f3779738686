/*
 * Hilt_MainCompanyFragment.inject() casts the component to this type to inject
 * MainCompanyFragment.
 */
package live.dots.ui.companies.main;

public interface MainCompanyFragment_GeneratedInjector {
  void injectMainCompanyFragment(MainCompanyFragment mainCompanyFragment);
}
