/*
 * Static wrapper that passes all three dependencies to ApiModule.provideOkHttpClient and throws if
 * the provider returns null instead of a client.
 */
package live.dots.di;

import android.content.Context;
import dagger.internal.Preconditions;
import live.dots.local.LocalStorageService;
import live.dots.utils.UserSessionHelper;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory {
  public static OkHttpClient provideOkHttpClient(LocalStorageService localStorageService, Context context, UserSessionHelper userSessionHelper) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(localStorageService, context, userSessionHelper));
  }
}
