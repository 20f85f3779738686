/*
 * Declares the one call that fills a DotsHorizontalCounter's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsHorizontalCounter_GeneratedInjector {
  void injectDotsHorizontalCounter(DotsHorizontalCounter dotsHorizontalCounter);
}
