/*
 * Returns CompanySearchViewModel's fully qualified class name, the string key for its view model
 * binding.
 */
package live.dots.ui.companies.search;

public final class CompanySearchViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.search.CompanySearchViewModel";
  }
}
