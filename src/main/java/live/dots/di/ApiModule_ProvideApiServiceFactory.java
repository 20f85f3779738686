/*
 * Static provision path for ApiService: it calls the module's provider and fails fast through
 * checkNotNullFromProvides if that returns null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.network.ApiService;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiServiceFactory {
  public static ApiService provideApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(okHttpClient));
  }
}
