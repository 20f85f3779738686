/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.bottominfo;

public interface PromotionBottomFragment_GeneratedInjector {
  void injectPromotionBottomFragment(PromotionBottomFragment promotionBottomFragment);
}
