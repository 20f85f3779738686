/*
 * Loads single items from the API, either from one company's menu or by id alone, and maps them to
 * models; nothing is stored.
 */
package live.dots.repository

import live.dots.mapper.toModel
import live.dots.model.item.Item
import live.dots.network.ApiService

class ItemsRepository(private val apiService: ApiService) {

    suspend fun getCompanyItem(companyId: String, itemId: String): Item =
        apiService.getCompanyItem(companyId, itemId).toModel()

    suspend fun getItem(itemId: String): Item = apiService.getItem(itemId).toModel()
}
