/*
 * Hilt_ReviewCompleteFragment.inject() casts the component to this type to inject
 * ReviewCompleteFragment.
 */
package live.dots.ui.complete.review;

public interface ReviewCompleteFragment_GeneratedInjector {
  void injectReviewCompleteFragment(ReviewCompleteFragment reviewCompleteFragment);
}
