/*
 * Returns SettingsViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.settings.SettingsViewModel";
  }
}
