/*
 * Returns PhoneConfirmBottomViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.profile.confirm;

public final class PhoneConfirmBottomViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.profile.confirm.PhoneConfirmBottomViewModel";
  }
}
