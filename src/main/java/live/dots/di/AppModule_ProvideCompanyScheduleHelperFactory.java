/*
 * No-argument provision of CompanyScheduleHelper through AppModule, with the usual null check on
 * the provider's result.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper;

public final class AppModule_ProvideCompanyScheduleHelperFactory {
  public static CompanyScheduleHelper provideCompanyScheduleHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCompanyScheduleHelper());
  }
}
