/*
 * Supplies the address list view model's fully qualified class name as its key among the view
 * models.
 */
package live.dots.ui.address.list;

public final class AddressListViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.address.list.AddressListViewModel";
  }
}
