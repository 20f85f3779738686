/*
 * Returns MapViewModel's fully qualified class name, the string key for its view model binding.
 */
package live.dots.ui.map;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.map.MapViewModel";
  }
}
