/*
 * Declares the one call that fills a DotsTextView's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsTextView_GeneratedInjector {
  void injectDotsTextView(DotsTextView dotsTextView);
}
