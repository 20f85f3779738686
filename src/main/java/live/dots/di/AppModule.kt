/*
 * Wires the app's singletons. A preferences DataStore feeds LocalStorageService. That service,
 * together with the Room database and Gson, backs the session and theme helpers, and the theme
 * helper in turn feeds ImageHelper. Every provider here except the checkout socket manager is
 * @Singleton, so each of those objects is built once per application component.
 */
package live.dots.di

import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import live.dots.analytic.AnalyticManager
import live.dots.database.AppDatabase
import live.dots.local.LocalStorageService
import live.dots.ui.orders.checkout.CheckoutSocketManager
import live.dots.utils.UserSessionHelper
import live.dots.utils.helpers.AppThemeHelper
import live.dots.utils.helpers.ImageHelper
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(LocalStorageService.FILE_NAME) }

    @Provides
    @Singleton
    fun provideLocalStorageService(dataStore: DataStore<Preferences>) = LocalStorageService(dataStore)

    @Provides
    @Singleton
    fun provideAppDataBase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "dots_database").build()

    @Provides
    @Singleton
    fun provideUserSessionHelper(
        localStorageService: LocalStorageService,
        appDatabase: AppDatabase,
        gson: Gson
    ) = UserSessionHelper(localStorageService, appDatabase, gson)

    @Provides
    @Singleton
    fun provideResources(): Resources = Resources.getSystem()

    @Provides
    @Singleton
    fun provideAppThemeHelper(
        localStorageService: LocalStorageService,
        gson: Gson,
        resources: Resources
    ) = AppThemeHelper(localStorageService, gson, resources)

    @Provides
    @Singleton
    fun provideImageHelper(appThemeHelper: AppThemeHelper) = ImageHelper(appThemeHelper)

    @Provides
    @Singleton
    fun provideAnalyticManager(context: Context) = AnalyticManager(context)

    /**
     * The two schedule helpers take no dependencies and, being singletons, are shared across the
     * app.
     */
    @Provides
    @Singleton
    fun providePromotionScheduleHelper() = PromotionScheduleHelper()

    @Provides
    @Singleton
    fun provideCompanyScheduleHelper() = CompanyScheduleHelper()

    /**
     * Unscoped, so every injection point receives its own new CheckoutSocketManager.
     */
    @Provides
    fun provideCheckoutSocketManager(gson: Gson) = CheckoutSocketManager(gson)
}
