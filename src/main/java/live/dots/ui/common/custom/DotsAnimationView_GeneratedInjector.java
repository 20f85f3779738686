/*
 * Declares the one call that fills a DotsAnimationView's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsAnimationView_GeneratedInjector {
  void injectDotsAnimationView(DotsAnimationView dotsAnimationView);
}
