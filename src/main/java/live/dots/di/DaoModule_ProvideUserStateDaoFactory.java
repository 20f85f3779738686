/*
 * Returns the UserStateDao built by DaoModule, guarded by Dagger's check that a provider never
 * yields null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.UserStateDao;

public final class DaoModule_ProvideUserStateDaoFactory {
  public static UserStateDao provideUserStateDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideUserStateDao(appDatabase));
  }
}
