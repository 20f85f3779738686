/*
 * Declares the one call that fills a DotsCashbackEditText's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsCashbackEditText_GeneratedInjector {
  void injectDotsCashbackEditText(DotsCashbackEditText dotsCashbackEditText);
}
