/*
 * Declares the one call that fills a DotsFilter's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsFilter_GeneratedInjector {
  void injectDotsFilter(DotsFilter dotsFilter);
}
