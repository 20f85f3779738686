/*
 * Hands AppThemeHelper to AppModule.provideImageHelper and throws if the provider yields null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.utils.helpers.AppThemeHelper;
import live.dots.utils.helpers.ImageHelper;

public final class AppModule_ProvideImageHelperFactory {
  public static ImageHelper provideImageHelper(AppThemeHelper appThemeHelper) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageHelper(appThemeHelper));
  }
}
