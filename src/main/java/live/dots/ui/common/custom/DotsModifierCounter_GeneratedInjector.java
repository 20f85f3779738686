/*
 * Declares the one call that fills a DotsModifierCounter's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsModifierCounter_GeneratedInjector {
  void injectDotsModifierCounter(DotsModifierCounter dotsModifierCounter);
}
