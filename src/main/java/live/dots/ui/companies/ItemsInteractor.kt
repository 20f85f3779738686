/*
 * Keeps a company's menu items in the local items table and gives items back with their count in
 * the cart. getItemById reads the stored row first and only loads the item when no row exists.
 * Every path ends by writing cartItemDao's count onto the item, so callers always get a count that
 * matches the cart.
 */
package live.dots.ui.companies

import live.dots.database.dao.CartItemDao
import live.dots.database.dao.ItemsDao
import live.dots.database.entity.ItemEntity
import live.dots.model.item.Item
import live.dots.repository.ItemsRepository
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper

class ItemsInteractor(
    private val itemsRepository: ItemsRepository,
    private val promotionScheduleHelper: PromotionScheduleHelper,
    private val cartItemDao: CartItemDao,
    private val itemsDao: ItemsDao
) {

    /** A recommended item, with its count in the cart. */
    suspend fun getItem(itemId: String): Item = itemsRepository.getItem(itemId).withCartCount()

    /** An item of the company's stored menu, else loaded, with its count in the cart. */
    suspend fun getItemById(companyId: String, itemId: String): Item =
        (itemsDao.getItem(companyId, itemId)?.item ?: itemsRepository.getCompanyItem(companyId, itemId)).withCartCount()

    /** Replaces the company's stored menu with these items and sets their counts in the cart. */
    suspend fun storeCompanyItems(companyId: String, items: List<Item>) {
        // Old rows go first, so items dropped from the menu do not stay behind.
        itemsDao.deleteCompanyItems(companyId)
        itemsDao.insertAll(items.map { ItemEntity(companyId, it.id, it) })
        // The counts are set on the caller's objects after they are stored.
        updateCartCounts(items)
    }

    /** Sets each item's count to how many of it the cart holds. */
    suspend fun updateCartCounts(items: List<Item>) = items.forEach { it.count = cartItemDao.getItemCount(it.id) }

    /**
     * Sets count on this same item and returns it, so the caller's reference gets the count too.
     */
    private suspend fun Item.withCartCount() = apply { count = cartItemDao.getItemCount(id) }
}
