/*
 * The single method through which Hilt fills the bottom sheet base's fields.
 */
package live.dots.ui.common.base;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
