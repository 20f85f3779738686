/*
 * Static entry point returning DaoModule's CompanyDao; a null from the module raises
 * NullPointerException rather than being returned.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.CompanyDao;

public final class DaoModule_ProvideCompanyDaoFactory {
  public static CompanyDao provideCompanyDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideCompanyDao(appDatabase));
  }
}
