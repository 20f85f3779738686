/*
 * Fetches the OrderReviewDao through DaoModule and checks that it is not null, throwing
 * NullPointerException otherwise, before handing it on.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.AppDatabase;
import live.dots.database.dao.OrderReviewDao;

public final class DaoModule_ProvideOrderReviewDaoFactory {
  public static OrderReviewDao provideOrderReviewDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideOrderReviewDao(appDatabase));
  }
}
