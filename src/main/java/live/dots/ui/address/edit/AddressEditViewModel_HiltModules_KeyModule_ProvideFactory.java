/*
 * Supplies the address edit view model's fully qualified class name as its key among the view
 * models.
 */
package live.dots.ui.address.edit;

public final class AddressEditViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.address.edit.AddressEditViewModel";
  }
}
