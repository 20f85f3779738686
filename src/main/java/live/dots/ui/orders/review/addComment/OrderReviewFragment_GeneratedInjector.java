/*
 * Contract the component is cast to in Hilt_OrderReviewFragment.inject(), so it can inject an
 * OrderReviewFragment.
 */
package live.dots.ui.orders.review.addComment;

public interface OrderReviewFragment_GeneratedInjector {
  void injectOrderReviewFragment(OrderReviewFragment orderReviewFragment);
}
