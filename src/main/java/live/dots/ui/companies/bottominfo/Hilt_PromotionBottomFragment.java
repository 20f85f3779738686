/*
 * Abstract base for PromotionBottomFragment on top of BaseBottomSheetDialogFragment. Its
 * constructors pass the layout id, and optionally the full-height flag, through to that base.
 * inject() casts the component to the fragment's injector and fills the fragment's fields.
 */
package live.dots.ui.companies.bottominfo;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_PromotionBottomFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_PromotionBottomFragment(int layoutId) {
    super(layoutId);
  }

  Hilt_PromotionBottomFragment(int layoutId, boolean isFullHeight) {
    super(layoutId, isFullHeight);
  }

  @Override
  protected void inject() {
    // The flag makes later calls do nothing, so the fields are filled at most once per instance.
    if (!injected) {
      injected = true;
      ((PromotionBottomFragment_GeneratedInjector) this.generatedComponent()).injectPromotionBottomFragment(UnsafeCasts.<PromotionBottomFragment>unsafeCast(this));
    }
  }
}
