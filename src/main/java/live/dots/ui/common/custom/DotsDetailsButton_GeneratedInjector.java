/*
 * Declares one call that hands a DotsDetailsButton over for injection.
 */
package live.dots.ui.common.custom;

public interface DotsDetailsButton_GeneratedInjector {
  void injectDotsDetailsButton(DotsDetailsButton dotsDetailsButton);
}
