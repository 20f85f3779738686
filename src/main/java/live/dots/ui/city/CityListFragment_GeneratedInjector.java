/*
 * The single method through which Hilt fills a city list fragment's fields.
 */
package live.dots.ui.city;

public interface CityListFragment_GeneratedInjector {
  void injectCityListFragment(CityListFragment cityListFragment);
}
