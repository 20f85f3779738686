/*
 * Base of IntroFragment: inject() casts generatedComponent() to IntroFragment_GeneratedInjector
 * and passes this fragment to it.
 */
package live.dots.ui.intro;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_IntroFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_IntroFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((IntroFragment_GeneratedInjector) this.generatedComponent()).injectIntroFragment(UnsafeCasts.<IntroFragment>unsafeCast(this));
    }
  }
}
