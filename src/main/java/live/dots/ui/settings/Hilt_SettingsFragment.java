/*
 * Injects SettingsFragment once by casting generatedComponent() to
 * SettingsFragment_GeneratedInjector and passing this instance as a SettingsFragment.
 */
package live.dots.ui.settings;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_SettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guard so that only the first call injects.
    if (!injected) {
      injected = true;
      ((SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
    }
  }
}
