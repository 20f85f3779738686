/*
 * Interface the view component implements so the base class can inject
 * CashbackTransactionSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface CashbackTransactionSkeleton_GeneratedInjector {
  void injectCashbackTransactionSkeleton(CashbackTransactionSkeleton cashbackTransactionSkeleton);
}
