/*
 * Gives the city list view model's fully qualified class name as a string key.
 */
package live.dots.ui.city;

public final class CityListViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.city.CityListViewModel";
  }
}
