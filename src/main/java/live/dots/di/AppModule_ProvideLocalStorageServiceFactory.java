/*
 * Wraps the preferences DataStore in LocalStorageService through AppModule; the network
 * interceptor later reads the token and language from that service.
 */
package live.dots.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;
import live.dots.local.LocalStorageService;

public final class AppModule_ProvideLocalStorageServiceFactory {
  public static LocalStorageService provideLocalStorageService(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalStorageService(dataStore));
  }
}
