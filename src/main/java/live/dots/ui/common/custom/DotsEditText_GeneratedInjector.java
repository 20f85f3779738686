/*
 * Declares the one call that fills a DotsEditText's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsEditText_GeneratedInjector {
  void injectDotsEditText(DotsEditText dotsEditText);
}
