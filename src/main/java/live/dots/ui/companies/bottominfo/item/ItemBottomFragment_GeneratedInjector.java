/*
 * The injector interface that the Hilt base class casts its component to.
 */
package live.dots.ui.companies.bottominfo.item;

public interface ItemBottomFragment_GeneratedInjector {
  void injectItemBottomFragment(ItemBottomFragment itemBottomFragment);
}
