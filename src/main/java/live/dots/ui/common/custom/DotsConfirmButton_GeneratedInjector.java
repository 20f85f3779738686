/*
 * Declares one call that hands a DotsConfirmButton over for injection.
 */
package live.dots.ui.common.custom;

public interface DotsConfirmButton_GeneratedInjector {
  void injectDotsConfirmButton(DotsConfirmButton dotsConfirmButton);
}
