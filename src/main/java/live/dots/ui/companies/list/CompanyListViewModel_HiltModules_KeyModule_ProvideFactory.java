/*
 * Returns CompanyListViewModel's fully qualified class name, the string key for its view model
 * binding.
 */
package live.dots.ui.companies.list;

public final class CompanyListViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.list.CompanyListViewModel";
  }
}
