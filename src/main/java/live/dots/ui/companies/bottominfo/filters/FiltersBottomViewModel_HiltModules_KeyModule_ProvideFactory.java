/*
 * Returns the view model's fully qualified class name as a string key.
 */
package live.dots.ui.companies.bottominfo.filters;

public final class FiltersBottomViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.bottominfo.filters.FiltersBottomViewModel";
  }
}
