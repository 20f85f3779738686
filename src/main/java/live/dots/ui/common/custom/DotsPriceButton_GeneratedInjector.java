/*
 * Declares the one call that fills a DotsPriceButton's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsPriceButton_GeneratedInjector {
  void injectDotsPriceButton(DotsPriceButton dotsPriceButton);
}
