/*
 * Static entry point that obtains the CartItemDao from DaoModule and throws a NullPointerException
 * if the module ever returns null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.CartItemDao;

public final class DaoModule_ProvideCartItemDaoFactory {
  public static CartItemDao provideCartItemDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideCartItemDao(appDatabase));
  }
}
