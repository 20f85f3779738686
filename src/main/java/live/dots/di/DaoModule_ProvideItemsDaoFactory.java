/*
 * Fetches the ItemsDao through DaoModule's singleton object, with Dagger's null check turning a
 * null result into NullPointerException.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.ItemsDao;

public final class DaoModule_ProvideItemsDaoFactory {
  public static ItemsDao provideItemsDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideItemsDao(appDatabase));
  }
}
