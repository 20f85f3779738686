/*
 * Exposes each data-access object of AppDatabase to the Hilt singleton graph, so every class that
 * injects one of these DAOs receives the same instance for the app's lifetime. Each provider asks
 * the injected AppDatabase for its DAO, and the database itself is resolved from the same
 * singleton component.
 */
package live.dots.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import live.dots.database.AppDatabase
import live.dots.database.dao.CartItemDao
import live.dots.database.dao.CityDao
import live.dots.database.dao.CompanyDao
import live.dots.database.dao.ItemsDao
import live.dots.database.dao.OrderReviewDao
import live.dots.database.dao.UserStateDao

@Module
@InstallIn(SingletonComponent::class)
object DaoModule {

    /**
     * Singleton scope caches the first result, so each database accessor runs once per component.
     */
    @Provides
    @Singleton
    fun provideUserStateDao(appDatabase: AppDatabase): UserStateDao = appDatabase.userStateDao()

    @Provides
    @Singleton
    fun provideCartItemDao(appDatabase: AppDatabase): CartItemDao = appDatabase.cartItemDao()

    @Provides
    @Singleton
    fun provideOrderReviewDao(appDatabase: AppDatabase): OrderReviewDao = appDatabase.orderReviewDao()

    @Provides
    @Singleton
    fun provideCityDao(appDatabase: AppDatabase): CityDao = appDatabase.cityDao()

    @Provides
    @Singleton
    fun provideCompanyDao(appDatabase: AppDatabase): CompanyDao = appDatabase.companyDao()

    @Provides
    @Singleton
    fun provideItemsDao(appDatabase: AppDatabase): ItemsDao = appDatabase.itemsDao()
}
