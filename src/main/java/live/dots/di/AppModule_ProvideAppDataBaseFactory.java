/*
 * Passes the Context to AppModule to open dots_database and rejects a null result.
 */
package live.dots.di;

import android.content.Context;
import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;

public final class AppModule_ProvideAppDataBaseFactory {
  public static AppDatabase provideAppDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDataBase(context));
  }
}
