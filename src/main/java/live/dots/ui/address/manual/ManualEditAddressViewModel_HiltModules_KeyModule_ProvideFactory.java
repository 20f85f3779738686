/*
 * Supplies the manual address view model's fully qualified class name as its key among the view
 * models.
 */
package live.dots.ui.address.manual;

public final class ManualEditAddressViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.address.manual.ManualEditAddressViewModel";
  }
}
