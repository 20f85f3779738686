/*
 * Base of the city list fragment: it passes the layout id to BaseFragment and injects the
 * fragment's fields once, through CityListFragment_GeneratedInjector.
 */
package live.dots.ui.city;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_CityListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CityListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CityListFragment_GeneratedInjector) this.generatedComponent()).injectCityListFragment(UnsafeCasts.<CityListFragment>unsafeCast(this));
    }
  }
}
