package live.dots.utils

import com.google.gson.Gson
import live.dots.database.AppDatabase
import live.dots.local.LocalStorageService

/**
 * The user's session over storage and the database; the HTTP client takes it, and no caller reads
 * a member of it yet.
 */
class UserSessionHelper(
    private val localStorageService: LocalStorageService,
    private val appDatabase: AppDatabase,
    private val gson: Gson
)
