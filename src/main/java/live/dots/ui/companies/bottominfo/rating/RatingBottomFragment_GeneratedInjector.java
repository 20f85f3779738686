/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.bottominfo.rating;

public interface RatingBottomFragment_GeneratedInjector {
  void injectRatingBottomFragment(RatingBottomFragment ratingBottomFragment);
}
