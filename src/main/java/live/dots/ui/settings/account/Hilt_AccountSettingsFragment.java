/*
 * Injects AccountSettingsFragment once by casting generatedComponent() to
 * AccountSettingsFragment_GeneratedInjector and passing this instance as an
 * AccountSettingsFragment.
 */
package live.dots.ui.settings.account;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_AccountSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first call gets past this flag.
    if (!injected) {
      injected = true;
      ((AccountSettingsFragment_GeneratedInjector) this.generatedComponent()).injectAccountSettingsFragment(UnsafeCasts.<AccountSettingsFragment>unsafeCast(this));
    }
  }
}
