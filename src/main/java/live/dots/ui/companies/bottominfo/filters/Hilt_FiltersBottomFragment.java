/*
 * Abstract base for FiltersBottomFragment on top of BaseBottomSheetDialogFragment. Its
 * constructors pass the layout id, and optionally the full-height flag, to that base. inject()
 * casts the component to the fragment's injector and fills the fragment's fields.
 */
package live.dots.ui.companies.bottominfo.filters;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_FiltersBottomFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_FiltersBottomFragment(int layoutId) {
    super(layoutId);
  }

  Hilt_FiltersBottomFragment(int layoutId, boolean isFullHeight) {
    super(layoutId, isFullHeight);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls do nothing, so the fields are filled at most once.
    if (!injected) {
      injected = true;
      ((FiltersBottomFragment_GeneratedInjector) this.generatedComponent()).injectFiltersBottomFragment(UnsafeCasts.<FiltersBottomFragment>unsafeCast(this));
    }
  }
}
