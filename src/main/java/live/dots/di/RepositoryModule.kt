/*
 * Builds the app's repositories and interactors as singletons in the Hilt graph. It wires local
 * settings (LocalStorageService), the network API (ApiService), DAOs from DaoModule and one shared
 * Gson into them. Dependencies run in layers: DAOs and services feed repositories, and
 * repositories feed interactors. AddressRepository also feeds CompaniesRepository and
 * AddressDetailsInteractor, and CartRepository feeds CheckoutInteractor. Hilt resolves these by
 * type, so the order of the functions here does not matter, but the graph must stay free of
 * cycles.
 */
package live.dots.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import live.dots.analytic.AnalyticManager
import live.dots.database.dao.CartItemDao
import live.dots.database.dao.CityDao
import live.dots.database.dao.CompanyDao
import live.dots.database.dao.ItemsDao
import live.dots.database.dao.OrderReviewDao
import live.dots.database.dao.UserStateDao
import live.dots.local.LocalStorageService
import live.dots.network.ApiService
import live.dots.repository.AddressRepository
import live.dots.repository.AppRepository
import live.dots.repository.CartRepository
import live.dots.repository.CheckoutRepository
import live.dots.repository.CompaniesRepository
import live.dots.repository.ItemsRepository
import live.dots.repository.OrderRepository
import live.dots.repository.UserRepository
import live.dots.ui.address.validation.AddressDetailsInteractor
import live.dots.ui.companies.CompaniesInteractor
import live.dots.ui.companies.ItemsInteractor
import live.dots.ui.orders.checkout.helpers.CheckoutInteractor
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * One Gson instance is shared by AppRepository, AddressRepository, CartRepository and
     * CheckoutInteractor, so any configuration added here affects all of their JSON handling.
     */
    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideAppRepository(
        localStorageService: LocalStorageService,
        apiService: ApiService,
        gson: Gson
    ) = AppRepository(localStorageService, apiService, gson)

    @Provides
    @Singleton
    fun provideUserRepository(
        localStorageService: LocalStorageService,
        apiService: ApiService,
        userStateDao: UserStateDao
    ) = UserRepository(localStorageService, apiService, userStateDao)

    @Provides
    @Singleton
    fun provideOrderRepository(
        apiService: ApiService,
        cartItemDao: CartItemDao,
        orderReviewDao: OrderReviewDao,
        localStorageService: LocalStorageService
    ) = OrderRepository(apiService, cartItemDao, orderReviewDao, localStorageService)

    /**
     * Because it is a singleton, the same AddressRepository reaches CompaniesRepository and
     * AddressDetailsInteractor, so any state it holds is visible to both.
     */
    @Provides
    @Singleton
    fun provideAddressRepository(
        localStorageService: LocalStorageService,
        apiService: ApiService,
        gson: Gson,
        cityDao: CityDao
    ) = AddressRepository(localStorageService, apiService, gson, cityDao)

    @Provides
    @Singleton
    fun provideAddressDetailsInteractor(addressRepository: AddressRepository) =
        AddressDetailsInteractor(addressRepository)

    @Provides
    @Singleton
    fun provideCartRepository(
        gson: Gson,
        cartItemDao: CartItemDao,
        apiService: ApiService,
        localStorageService: LocalStorageService
    ) = CartRepository(gson, cartItemDao, apiService, localStorageService)

    /**
     * Needs AddressRepository, so Hilt constructs that singleton first; making AddressRepository
     * depend on CompaniesRepository would create a cycle the graph cannot build.
     */
    @Provides
    @Singleton
    fun provideCompaniesRepository(
        apiService: ApiService,
        companyDao: CompanyDao,
        localStorageService: LocalStorageService,
        addressRepository: AddressRepository
    ) = CompaniesRepository(apiService, companyDao, localStorageService, addressRepository)

    @Provides
    @Singleton
    fun provideItemsRepository(apiService: ApiService) = ItemsRepository(apiService)

    /**
     * Receives the same CartItemDao singleton as OrderRepository and CartRepository, so all three
     * work against one DAO instance.
     */
    @Provides
    @Singleton
    fun provideItemsInteractor(
        itemsRepository: ItemsRepository,
        promotionScheduleHelper: PromotionScheduleHelper,
        cartItemDao: CartItemDao,
        itemsDao: ItemsDao
    ) = ItemsInteractor(itemsRepository, promotionScheduleHelper, cartItemDao, itemsDao)

    @Provides
    @Singleton
    fun provideCheckoutRepository(
        apiService: ApiService,
        localStorageService: LocalStorageService
    ) = CheckoutRepository(apiService, localStorageService)

    /**
     * Takes CartRepository rather than a DAO, so checkout reaches the cart only through that
     * repository's singleton.
     */
    @Provides
    @Singleton
    fun provideCheckoutInteractor(
        checkoutRepository: CheckoutRepository,
        localStorageService: LocalStorageService,
        cartRepository: CartRepository,
        analyticManager: AnalyticManager,
        gson: Gson
    ) = CheckoutInteractor(checkoutRepository, localStorageService, cartRepository, analyticManager, gson)

    /**
     * Gets CompanyDao directly as well as through CompaniesRepository; both refer to the one DAO
     * singleton from DaoModule.
     */
    @Provides
    @Singleton
    fun provideCompaniesInteractor(
        companiesRepository: CompaniesRepository,
        localStorageService: LocalStorageService,
        companyDao: CompanyDao,
        companyScheduleHelper: CompanyScheduleHelper
    ) = CompaniesInteractor(companiesRepository, localStorageService, companyDao, companyScheduleHelper)
}
