/*
 * Contract the component is cast to in Hilt_SettingsFragment.inject(), so it can inject a
 * SettingsFragment.
 */
package live.dots.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
