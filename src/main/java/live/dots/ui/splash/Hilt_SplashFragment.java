/*
 * Injects SplashFragment once by casting generatedComponent() to SplashFragment_GeneratedInjector
 * and passing this instance as a SplashFragment.
 */
package live.dots.ui.splash;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_SplashFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SplashFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Repeat calls do nothing once the flag is set.
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) this.generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
  }
}
