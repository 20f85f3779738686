/*
 * Abstract base for ItemBottomFragment on top of BaseBottomSheetDialogFragment. Its constructors
 * pass the layout id, and optionally the full-height flag, to that base. inject() casts the
 * component to the fragment's injector and fills its fields.
 */
package live.dots.ui.companies.bottominfo.item;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_ItemBottomFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ItemBottomFragment(int layoutId) {
    super(layoutId);
  }

  Hilt_ItemBottomFragment(int layoutId, boolean isFullHeight) {
    super(layoutId, isFullHeight);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls do nothing, so the fields are filled at most once.
    if (!injected) {
      injected = true;
      ((ItemBottomFragment_GeneratedInjector) this.generatedComponent()).injectItemBottomFragment(UnsafeCasts.<ItemBottomFragment>unsafeCast(this));
    }
  }
}
