/*
 * Static entry point returning DaoModule's CityDao, failing with a NullPointerException instead of
 * passing on a null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.CityDao;

public final class DaoModule_ProvideCityDaoFactory {
  public static CityDao provideCityDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideCityDao(appDatabase));
  }
}
