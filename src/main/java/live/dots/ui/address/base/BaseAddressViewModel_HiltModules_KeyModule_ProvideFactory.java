/*
 * Supplies the base address view model's fully qualified class name as its key among the view
 * models.
 */
package live.dots.ui.address.base;

public final class BaseAddressViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.address.base.BaseAddressViewModel";
  }
}
