/*
 * Declares the one call that fills a DotsVerticalCounter's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsVerticalCounter_GeneratedInjector {
  void injectDotsVerticalCounter(DotsVerticalCounter dotsVerticalCounter);
}
