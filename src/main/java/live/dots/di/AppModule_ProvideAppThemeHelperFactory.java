/*
 * Static provision of AppThemeHelper from local storage, Gson and Resources; its result also feeds
 * ImageHelper's provider, and a null return throws.
 */
package live.dots.di;

import android.content.res.Resources;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.local.LocalStorageService;
import live.dots.utils.helpers.AppThemeHelper;

public final class AppModule_ProvideAppThemeHelperFactory {
  public static AppThemeHelper provideAppThemeHelper(LocalStorageService localStorageService, Gson gson, Resources resources) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppThemeHelper(localStorageService, gson, resources));
  }
}
