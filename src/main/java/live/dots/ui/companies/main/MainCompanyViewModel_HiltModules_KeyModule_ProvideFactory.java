/*
 * Returns MainCompanyViewModel's fully qualified class name, used as the string key for its view
 * model binding.
 */
package live.dots.ui.companies.main;

public final class MainCompanyViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.main.MainCompanyViewModel";
  }
}
