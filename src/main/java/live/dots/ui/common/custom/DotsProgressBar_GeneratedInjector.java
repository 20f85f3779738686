/*
 * Declares the one call that fills a DotsProgressBar's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsProgressBar_GeneratedInjector {
  void injectDotsProgressBar(DotsProgressBar dotsProgressBar);
}
