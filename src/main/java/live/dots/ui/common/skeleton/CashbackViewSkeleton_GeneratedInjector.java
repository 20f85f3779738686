/*
 * Interface the view component implements so the base class can inject CashbackViewSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface CashbackViewSkeleton_GeneratedInjector {
  void injectCashbackViewSkeleton(CashbackViewSkeleton cashbackViewSkeleton);
}
