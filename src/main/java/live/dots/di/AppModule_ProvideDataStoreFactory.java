/*
 * Gets the preferences DataStore for LocalStorageService.FILE_NAME from AppModule. Each call
 * creates a new store on that file, and DataStore allows only one active store per file.
 */
package live.dots.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataStoreFactory {
  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
  }
}
