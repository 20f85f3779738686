/*
 * Injects OrderReviewFragment once through OrderReviewFragment_GeneratedInjector, sitting between
 * BaseOrderReviewFragment and the concrete fragment.
 */
package live.dots.ui.orders.review.addComment;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.orders.review.base.BaseOrderReviewFragment;

public abstract class Hilt_OrderReviewFragment extends BaseOrderReviewFragment {
  private boolean injected = false;

  Hilt_OrderReviewFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * For these instances this override replaces Hilt_BaseOrderReviewFragment's inject(). It does
   * not call super and keeps its own private flag.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderReviewFragment_GeneratedInjector) this.generatedComponent()).injectOrderReviewFragment(UnsafeCasts.<OrderReviewFragment>unsafeCast(this));
    }
  }
}
