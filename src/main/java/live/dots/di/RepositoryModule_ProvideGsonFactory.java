/*
 * Static accessor for RepositoryModule's Gson, throwing NullPointerException if the module returns
 * null.
 */
package live.dots.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideGsonFactory {
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGson());
  }
}
