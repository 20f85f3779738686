/*
 * Declares the one call that fills a DotsTabLayout's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsTabLayout_GeneratedInjector {
  void injectDotsTabLayout(DotsTabLayout dotsTabLayout);
}
