/*
 * No-argument provision of PromotionScheduleHelper through AppModule, rejecting a null result.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper;

public final class AppModule_ProvidePromotionScheduleHelperFactory {
  public static PromotionScheduleHelper providePromotionScheduleHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePromotionScheduleHelper());
  }
}
