/*
 * Injects SupportFragment once by casting generatedComponent() to
 * SupportFragment_GeneratedInjector and passing this instance as a SupportFragment.
 */
package live.dots.ui.support;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_SupportFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SupportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Repeat calls leave the fields untouched.
    if (!injected) {
      injected = true;
      ((SupportFragment_GeneratedInjector) this.generatedComponent()).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
    }
  }
}
