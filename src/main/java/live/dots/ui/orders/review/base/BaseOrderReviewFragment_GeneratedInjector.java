/*
 * Contract the component is cast to in Hilt_BaseOrderReviewFragment.inject(), so it can inject a
 * BaseOrderReviewFragment.
 */
package live.dots.ui.orders.review.base;

public interface BaseOrderReviewFragment_GeneratedInjector {
  void injectBaseOrderReviewFragment(BaseOrderReviewFragment baseOrderReviewFragment);
}
