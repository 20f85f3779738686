/*
 * Base of MapFragment: inject() casts generatedComponent() to MapFragment_GeneratedInjector and
 * passes this fragment to it.
 */
package live.dots.ui.map;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_MapFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later inject() calls find the flag set and do nothing.
    if (!injected) {
      injected = true;
      ((MapFragment_GeneratedInjector) this.generatedComponent()).injectMapFragment(UnsafeCasts.<MapFragment>unsafeCast(this));
    }
  }
}
