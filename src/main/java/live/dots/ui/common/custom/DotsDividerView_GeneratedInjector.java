/*
 * Declares one call that hands a DotsDividerView over for injection.
 */
package live.dots.ui.common.custom;

public interface DotsDividerView_GeneratedInjector {
  void injectDotsDividerView(DotsDividerView dotsDividerView);
}
