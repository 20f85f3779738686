/*
 * Static provision of UserSessionHelper from local storage, the Room database and Gson. All three
 * go unchanged to AppModule, and a null result from the provider throws.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.local.LocalStorageService;
import live.dots.utils.UserSessionHelper;

public final class AppModule_ProvideUserSessionHelperFactory {
  public static UserSessionHelper provideUserSessionHelper(LocalStorageService localStorageService, AppDatabase appDatabase, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserSessionHelper(localStorageService, appDatabase, gson));
  }
}
