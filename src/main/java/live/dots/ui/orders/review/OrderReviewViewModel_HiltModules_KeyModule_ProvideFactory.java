/*
 * Returns OrderReviewViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.orders.review;

public final class OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.review.OrderReviewViewModel";
  }
}
