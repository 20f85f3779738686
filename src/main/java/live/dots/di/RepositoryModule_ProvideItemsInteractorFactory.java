/*
 * Static accessor that passes the items repository, the promotion schedule helper and both the
 * cart and items DAOs to RepositoryModule. It returns the ItemsInteractor, or throws
 * NullPointerException when the module yields null.
 */
package live.dots.di;

import dagger.internal.Preconditions;
import live.dots.database.dao.CartItemDao;
import live.dots.database.dao.ItemsDao;
import live.dots.repository.ItemsRepository;
import live.dots.ui.companies.ItemsInteractor;
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper;

public final class RepositoryModule_ProvideItemsInteractorFactory {
  public static ItemsInteractor provideItemsInteractor(ItemsRepository itemsRepository, PromotionScheduleHelper promotionScheduleHelper, CartItemDao cartItemDao, ItemsDao itemsDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideItemsInteractor(itemsRepository, promotionScheduleHelper, cartItemDao, itemsDao));
  }
}
