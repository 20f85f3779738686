/*
 * Returns the view model's fully qualified class name as a string key.
 */
package live.dots.ui.companies.details.map;

public final class CompanyMapViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.details.map.CompanyMapViewModel";
  }
}
