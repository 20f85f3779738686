/*
 * Declares the one call that fills a DotsImageView's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsImageView_GeneratedInjector {
  void injectDotsImageView(DotsImageView dotsImageView);
}
