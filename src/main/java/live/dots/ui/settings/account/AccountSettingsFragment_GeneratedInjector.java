/*
 * Contract the component is cast to in Hilt_AccountSettingsFragment.inject(), so it can inject an
 * AccountSettingsFragment.
 */
package live.dots.ui.settings.account;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
