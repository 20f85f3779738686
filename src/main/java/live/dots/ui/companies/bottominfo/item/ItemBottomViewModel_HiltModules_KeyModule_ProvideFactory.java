/*
 * Returns the view model's fully qualified class name as a string key.
 */
package live.dots.ui.companies.bottominfo.item;

public final class ItemBottomViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.companies.bottominfo.item.ItemBottomViewModel";
  }
}
