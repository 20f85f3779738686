/*
 * Returns AccountSettingsViewModel's fully qualified class name as a literal that won't follow a
 * rename.
 */
package live.dots.ui.settings.account;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.settings.account.AccountSettingsViewModel";
  }
}
