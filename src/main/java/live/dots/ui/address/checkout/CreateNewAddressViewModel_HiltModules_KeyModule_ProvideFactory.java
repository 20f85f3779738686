/*
 * Supplies the checkout address view model's fully qualified class name as its key among the view
 * models.
 */
package live.dots.ui.address.checkout;

public final class CreateNewAddressViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.address.checkout.CreateNewAddressViewModel";
  }
}
