/*
 * Tracks the signed-in user through the token in local storage, and keeps the user's counters in
 * the database. updateUserState writes the counters and observeUserState turns database changes
 * into a stream. A screen refreshes by calling updateUserState while collecting observeUserState.
 */
package live.dots.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import live.dots.database.dao.UserStateDao
import live.dots.database.entity.UserStateEntity
import live.dots.local.LocalStorageService
import live.dots.model.profile.UserState
import live.dots.network.ApiService

class UserRepository(
    private val localStorageService: LocalStorageService,
    private val apiService: ApiService,
    private val userStateDao: UserStateDao
) {

    /**
     * A null token and an empty token both count as signed out.
     */
    fun isAuthorized() = !localStorageService.getAppToken().isNullOrEmpty()

    /** Deletes the account, then forgets its token. */
    suspend fun deleteUser() {
        apiService.deleteUser(localStorageService.getAppToken().orEmpty())
        // The token is cleared only after the API call returns; if the call throws, the user stays
        // signed in.
        localStorageService.setAppToken(null)
    }

    /** Loads the user's state into [observeUserState]; nothing to load while not authorised. */
    suspend fun updateUserState() {
        if (!isAuthorized()) return
        val state = apiService.getUserState(localStorageService.getAppToken().orEmpty())
        // Every load is written with id 0.
        userStateDao.insert(UserStateEntity(0, state.unreadNotificationsCount, state.activeOrdersCount))
    }

    fun observeUserState(): Flow<UserState?> = userStateDao.observe().map { entity ->
        entity?.let { UserState(it.unreadNotificationsCount, it.activeOrdersCount) }
    }
}
