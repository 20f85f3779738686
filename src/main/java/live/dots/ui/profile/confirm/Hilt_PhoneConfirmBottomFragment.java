/*
 * Injects PhoneConfirmBottomFragment once through PhoneConfirmBottomFragment_GeneratedInjector, on
 * top of BaseBottomSheetDialogFragment, and mirrors both of that class's constructors.
 */
package live.dots.ui.profile.confirm;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseBottomSheetDialogFragment;

public abstract class Hilt_PhoneConfirmBottomFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_PhoneConfirmBottomFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * PhoneConfirmBottomFragment uses only the one-argument form; this one also forwards
   * isFullHeight.
   */
  Hilt_PhoneConfirmBottomFragment(int layoutId, boolean isFullHeight) {
    super(layoutId, isFullHeight);
  }

  @Override
  protected void inject() {
    // Repeat calls leave the fields untouched.
    if (!injected) {
      injected = true;
      ((PhoneConfirmBottomFragment_GeneratedInjector) this.generatedComponent()).injectPhoneConfirmBottomFragment(UnsafeCasts.<PhoneConfirmBottomFragment>unsafeCast(this));
    }
  }
}
