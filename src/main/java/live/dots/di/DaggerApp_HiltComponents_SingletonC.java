/*
 * Wires the app's object graph for Hilt. A singleton component builds and caches shared services.
 * Nested components for the retained activity scope, activities, fragments, views, views inside
 * fragments, ViewModels and services hand those services to Android objects. Each singleton
 * binding is a SwitchingProvider with an int id wrapped in DoubleCheck, so nothing is built until
 * the first get() and each later get() returns the same object. Building one binding pulls in its
 * dependencies through the other cached providers. Every child component keeps a reference to this
 * SingletonC, so all scopes read the same singletons. The component must be created through
 * Builder with an ApplicationContextModule, because context-dependent bindings read that module
 * when they are first built.
 */
package live.dots.di;

import android.app.Activity;
import android.app.Service;
import android.content.res.Resources;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import live.dots.App;
import live.dots.App_MembersInjector;
import live.dots.analytic.AnalyticManager;
import live.dots.data.FcmMessagingService;
import live.dots.data.FcmMessagingService_MembersInjector;
import live.dots.database.AppDatabase;
import live.dots.database.dao.CartItemDao;
import live.dots.database.dao.CityDao;
import live.dots.database.dao.CompanyDao;
import live.dots.database.dao.ItemsDao;
import live.dots.database.dao.OrderReviewDao;
import live.dots.database.dao.UserStateDao;
import live.dots.local.LocalStorageService;
import live.dots.network.ApiService;
import live.dots.repository.AddressRepository;
import live.dots.repository.AppRepository;
import live.dots.repository.CartRepository;
import live.dots.repository.CheckoutRepository;
import live.dots.repository.CompaniesRepository;
import live.dots.repository.ItemsRepository;
import live.dots.repository.OrderRepository;
import live.dots.repository.UserRepository;
import live.dots.ui.about.AboutViewModel;
import live.dots.ui.about.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.base.BaseAddressFragment;
import live.dots.ui.address.base.BaseAddressViewModel;
import live.dots.ui.address.base.BaseAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.checkout.CreateNewAddressViewModel;
import live.dots.ui.address.checkout.CreateNewAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.edit.AddressEditViewModel;
import live.dots.ui.address.edit.AddressEditViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.list.AddressListFragment;
import live.dots.ui.address.list.AddressListFragment_MembersInjector;
import live.dots.ui.address.list.AddressListViewModel;
import live.dots.ui.address.list.AddressListViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.manual.ManualEditAddressFragment;
import live.dots.ui.address.manual.ManualEditAddressViewModel;
import live.dots.ui.address.manual.ManualEditAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.address.validation.AddressDetailsInteractor;
import live.dots.ui.cart.CartFragment;
import live.dots.ui.cart.CartFragment_MembersInjector;
import live.dots.ui.cart.CartViewModel;
import live.dots.ui.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.cashback.CashbackHistoryFragment;
import live.dots.ui.cashback.CashbackHistoryFragment_MembersInjector;
import live.dots.ui.cashback.CashbackHistoryViewModel;
import live.dots.ui.cashback.CashbackHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.city.CityListFragment;
import live.dots.ui.city.CityListViewModel;
import live.dots.ui.city.CityListViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.common.CompanyRatingView;
import live.dots.ui.common.CompanyRatingView_MembersInjector;
import live.dots.ui.common.base.BaseBottomSheetDialogFragment;
import live.dots.ui.common.base.BaseBottomSheetDialogFragment_MembersInjector;
import live.dots.ui.common.base.BaseFragment;
import live.dots.ui.common.base.BaseFragment_MembersInjector;
import live.dots.ui.common.custom.DotsAddressToolbar;
import live.dots.ui.common.custom.DotsAddressToolbar_MembersInjector;
import live.dots.ui.common.custom.DotsAnimationView;
import live.dots.ui.common.custom.DotsAnimationView_MembersInjector;
import live.dots.ui.common.custom.DotsCashbackEditText;
import live.dots.ui.common.custom.DotsCashbackEditText_MembersInjector;
import live.dots.ui.common.custom.DotsConfirmButton;
import live.dots.ui.common.custom.DotsConfirmButton_MembersInjector;
import live.dots.ui.common.custom.DotsDetailsButton;
import live.dots.ui.common.custom.DotsDetailsButton_MembersInjector;
import live.dots.ui.common.custom.DotsDividerView;
import live.dots.ui.common.custom.DotsDividerView_MembersInjector;
import live.dots.ui.common.custom.DotsEditText;
import live.dots.ui.common.custom.DotsEditText_MembersInjector;
import live.dots.ui.common.custom.DotsFilter;
import live.dots.ui.common.custom.DotsFilter_MembersInjector;
import live.dots.ui.common.custom.DotsGeneralToolbar;
import live.dots.ui.common.custom.DotsGeneralToolbar_MembersInjector;
import live.dots.ui.common.custom.DotsHorizontalCounter;
import live.dots.ui.common.custom.DotsHorizontalCounter_MembersInjector;
import live.dots.ui.common.custom.DotsImageView;
import live.dots.ui.common.custom.DotsImageView_MembersInjector;
import live.dots.ui.common.custom.DotsModifierCounter;
import live.dots.ui.common.custom.DotsModifierCounter_MembersInjector;
import live.dots.ui.common.custom.DotsPriceButton;
import live.dots.ui.common.custom.DotsPriceButton_MembersInjector;
import live.dots.ui.common.custom.DotsProgressBar;
import live.dots.ui.common.custom.DotsProgressBar_MembersInjector;
import live.dots.ui.common.custom.DotsTabLayout;
import live.dots.ui.common.custom.DotsTabLayout_MembersInjector;
import live.dots.ui.common.custom.DotsTextView;
import live.dots.ui.common.custom.DotsTextView_MembersInjector;
import live.dots.ui.common.custom.DotsVerticalCounter;
import live.dots.ui.common.custom.DotsVerticalCounter_MembersInjector;
import live.dots.ui.common.skeleton.CashbackTransactionSkeleton;
import live.dots.ui.common.skeleton.CashbackTransactionSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.CashbackViewSkeleton;
import live.dots.ui.common.skeleton.CashbackViewSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.DarkFilterSkeleton;
import live.dots.ui.common.skeleton.DarkFilterSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.DarkImageSkeleton;
import live.dots.ui.common.skeleton.DarkImageSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.ItemSkeleton;
import live.dots.ui.common.skeleton.ItemSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.LightFilterSkeleton;
import live.dots.ui.common.skeleton.LightFilterSkeleton_MembersInjector;
import live.dots.ui.common.skeleton.MarkerSkeleton;
import live.dots.ui.common.skeleton.MarkerSkeleton_MembersInjector;
import live.dots.ui.companies.CompaniesInteractor;
import live.dots.ui.companies.ItemsInteractor;
import live.dots.ui.companies.bottominfo.PromotionBottomFragment;
import live.dots.ui.companies.bottominfo.PromotionBottomFragment_MembersInjector;
import live.dots.ui.companies.bottominfo.filters.FiltersBottomFragment;
import live.dots.ui.companies.bottominfo.filters.FiltersBottomFragment_MembersInjector;
import live.dots.ui.companies.bottominfo.filters.FiltersBottomViewModel;
import live.dots.ui.companies.bottominfo.filters.FiltersBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment;
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment_MembersInjector;
import live.dots.ui.companies.bottominfo.item.ItemBottomViewModel;
import live.dots.ui.companies.bottominfo.item.ItemBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.bottominfo.rating.RatingBottomFragment;
import live.dots.ui.companies.bottominfo.rating.RatingBottomFragment_MembersInjector;
import live.dots.ui.companies.bottominfo.rating.RatingBottomViewModel;
import live.dots.ui.companies.bottominfo.rating.RatingBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.details.CompanyDetailViewModel;
import live.dots.ui.companies.details.CompanyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.details.CompanyDetailsFragment;
import live.dots.ui.companies.details.CompanyDetailsFragment_MembersInjector;
import live.dots.ui.companies.details.map.CompanyMapFragment;
import live.dots.ui.companies.details.map.CompanyMapViewModel;
import live.dots.ui.companies.details.map.CompanyMapViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.list.CompanyListFragment;
import live.dots.ui.companies.list.CompanyListFragment_MembersInjector;
import live.dots.ui.companies.list.CompanyListViewModel;
import live.dots.ui.companies.list.CompanyListViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.main.MainCompanyFragment;
import live.dots.ui.companies.main.MainCompanyFragment_MembersInjector;
import live.dots.ui.companies.main.MainCompanyViewModel;
import live.dots.ui.companies.main.MainCompanyViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.companies.search.CompanySearchFragment;
import live.dots.ui.companies.search.CompanySearchFragment_MembersInjector;
import live.dots.ui.companies.search.CompanySearchViewModel;
import live.dots.ui.companies.search.CompanySearchViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.complete.OrderCompleteFragment;
import live.dots.ui.complete.OrderCompleteFragment_MembersInjector;
import live.dots.ui.complete.review.ReviewCompleteFragment;
import live.dots.ui.complete.review.ReviewCompleteFragment_MembersInjector;
import live.dots.ui.intro.IntroFragment;
import live.dots.ui.intro.IntroViewModel;
import live.dots.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.main.MainActivity;
import live.dots.ui.main.MainActivity_MembersInjector;
import live.dots.ui.map.MapFragment;
import live.dots.ui.map.MapFragment_MembersInjector;
import live.dots.ui.map.MapViewModel;
import live.dots.ui.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.notifications.NotificationsFragment;
import live.dots.ui.notifications.NotificationsFragment_MembersInjector;
import live.dots.ui.notifications.NotificationsViewModel;
import live.dots.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.active.ActiveOrdersFragment;
import live.dots.ui.orders.active.ActiveOrdersViewModel;
import live.dots.ui.orders.active.ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.cancel.CancelOrderFragment;
import live.dots.ui.orders.cancel.CancelOrderViewModel;
import live.dots.ui.orders.cancel.CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.checkout.CheckoutFragment;
import live.dots.ui.orders.checkout.CheckoutFragment_MembersInjector;
import live.dots.ui.orders.checkout.CheckoutSocketManager;
import live.dots.ui.orders.checkout.CheckoutViewModel;
import live.dots.ui.orders.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.checkout.helpers.CheckoutInteractor;
import live.dots.ui.orders.details.OrderFragment;
import live.dots.ui.orders.details.detail.OrderDetailViewModel;
import live.dots.ui.orders.details.detail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.details.detail.OrderDetailsFragment;
import live.dots.ui.orders.details.detail.OrderDetailsFragment_MembersInjector;
import live.dots.ui.orders.history.HistoryOrdersFragment;
import live.dots.ui.orders.history.HistoryOrdersViewModel;
import live.dots.ui.orders.history.HistoryOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.pay.PaymentMethodFragment;
import live.dots.ui.orders.pay.PaymentMethodFragment_MembersInjector;
import live.dots.ui.orders.review.OrderReviewViewModel;
import live.dots.ui.orders.review.OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.orders.review.addComment.OrderReviewFragment;
import live.dots.ui.orders.review.base.BaseOrderReviewFragment;
import live.dots.ui.orders.review.base.BaseOrderReviewFragment_MembersInjector;
import live.dots.ui.orders.tracking.CourierTrackingFragment;
import live.dots.ui.orders.tracking.CourierTrackingViewModel;
import live.dots.ui.orders.tracking.CourierTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.profile.ProfileFragment;
import live.dots.ui.profile.ProfileViewModel;
import live.dots.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.profile.confirm.PhoneConfirmBottomFragment;
import live.dots.ui.profile.confirm.PhoneConfirmBottomViewModel;
import live.dots.ui.profile.confirm.PhoneConfirmBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.settings.SettingsFragment;
import live.dots.ui.settings.SettingsViewModel;
import live.dots.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.settings.account.AccountSettingsFragment;
import live.dots.ui.settings.account.AccountSettingsViewModel;
import live.dots.ui.settings.account.AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.splash.SplashFragment;
import live.dots.ui.splash.SplashViewModel;
import live.dots.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.support.SupportFragment;
import live.dots.ui.support.SupportFragment_MembersInjector;
import live.dots.ui.support.SupportViewModel;
import live.dots.ui.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import live.dots.ui.update.ForceUpdateActivity;
import live.dots.ui.update.ForceUpdateActivity_MembersInjector;
import live.dots.utils.NotificationUtils;
import live.dots.utils.UserSessionHelper;
import live.dots.utils.helpers.AppThemeHelper;
import live.dots.utils.helpers.CurrencyHelper;
import live.dots.utils.helpers.ImageHelper;
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper;
import live.dots.utils.helpers.schedulers.PromotionScheduleHelper;

import okhttp3.OkHttpClient;

/**
 * The unchecked (T) casts in every SwitchingProvider and the raw Provider casts in
 * getHiltViewModelMap would otherwise warn. The casts hold because each id is paired with exactly
 * one provider field, and that field's type matches the object its switch case builds.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // Kept after construction because the DataStore, OkHttpClient, AppDatabase, AnalyticManager and
  // NotificationUtils cases ask it for the application Context when they are first built. Many
  // ViewModel cases ask it for the Application each time a ViewModel is constructed.
  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to every SwitchingProvider and child builder, so the static nested
  // classes can reach this component's provider fields. It is the same object as this.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Id 2. Built from the application Context and read only by the LocalStorageService binding (id
  // 1), so the DataStore is created at most once per component.
  private Provider<DataStore<Preferences>> provideDataStoreProvider;

  // Id 1, the most widely shared binding. Repositories, OkHttpClient, UserSessionHelper,
  // AppThemeHelper, several fragments and most ViewModels read this one cached instance, and every
  // CurrencyHelper built in this file wraps it.
  private Provider<LocalStorageService> provideLocalStorageServiceProvider;

  // Id 6. One instance backs every DAO binding (ids 13, 15, 16, 19, 22 and 26) and
  // UserSessionHelper, so all of them share a single database object.
  private Provider<AppDatabase> provideAppDataBaseProvider;

  // Id 7, with no inputs. Shared by the repositories, UserSessionHelper, AppThemeHelper,
  // CheckoutInteractor, several ViewModels and checkoutSocketManager().
  private Provider<Gson> provideGsonProvider;

  // Id 5. Built from LocalStorageService, AppDatabase and Gson, and read in this file only by the
  // OkHttpClient binding.
  private Provider<UserSessionHelper> provideUserSessionHelperProvider;

  // Id 4. Read only by ApiService (id 3), so building the API service is what first creates the
  // client and, through it, UserSessionHelper.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Id 3, the network dependency shared by the App, User, Order, Address, Cart, Companies, Items
  // and Checkout repositories.
  private Provider<ApiService> provideApiServiceProvider;

  // Id 0. Requested by injectApp2. Resolving it pulls in storage, DataStore, database, Gson,
  // session helper, HTTP client and API service if they are not yet cached.
  private Provider<AppRepository> provideAppRepositoryProvider;

  // Id 8. Every member-injection method in this file except injectApp2 sets it, and
  // appThemeHelper() exposes it. ImageHelper is also built on top of it.
  private Provider<AppThemeHelper> provideAppThemeHelperProvider;

  // Id 9, with no inputs. Read only by AppThemeHelper.
  private Provider<Resources> provideResourcesProvider;

  // Id 10. Built from the application Context alone, and shared by CheckoutInteractor, many
  // fragments and many ViewModels.
  private Provider<AnalyticManager> provideAnalyticManagerProvider;

  // Id 11. Built on AppThemeHelper, so resolving it first also builds the theme helper and that
  // helper's inputs when they are not cached yet.
  private Provider<ImageHelper> provideImageHelperProvider;

  // Id 12. Combines LocalStorageService, ApiService and UserStateDao, and is shared by the
  // account, profile, cashback, notification, checkout and company ViewModels.
  private Provider<UserRepository> provideUserRepositoryProvider;

  // Id 13. Taken from the shared AppDatabase and read only by UserRepository.
  private Provider<UserStateDao> provideUserStateDaoProvider;

  // Id 31. The only singleton made with a plain constructor rather than a module method; only
  // FcmMessagingService injection reads it.
  private Provider<NotificationUtils> notificationUtilsProvider;

  // Id 14. Uses ApiService, CartItemDao, OrderReviewDao and LocalStorageService.
  private Provider<OrderRepository> provideOrderRepositoryProvider;

  // Id 15. Shared by OrderRepository, CartRepository and ItemsInteractor, so all three hold one
  // DAO object.
  private Provider<CartItemDao> provideCartItemDaoProvider;

  // Id 16. Read only by OrderRepository.
  private Provider<OrderReviewDao> provideOrderReviewDaoProvider;

  // Id 17. Wraps AddressRepository and is passed to the address-editing ViewModels.
  private Provider<AddressDetailsInteractor> provideAddressDetailsInteractorProvider;

  // Id 18. Uses LocalStorageService, ApiService, Gson and CityDao, and is itself a dependency of
  // CompaniesRepository and of AddressDetailsInteractor.
  private Provider<AddressRepository> provideAddressRepositoryProvider;

  // Id 19. Read only by AddressRepository.
  private Provider<CityDao> provideCityDaoProvider;

  // Id 20. Uses Gson, CartItemDao, ApiService and LocalStorageService. CheckoutInteractor and
  // several ViewModels share it.
  private Provider<CartRepository> provideCartRepositoryProvider;

  // Id 21. Depends on AddressRepository as well as ApiService, CompanyDao and LocalStorageService,
  // so building it can also build the address chain.
  private Provider<CompaniesRepository> provideCompaniesRepositoryProvider;

  // Id 22. Shared by CompaniesRepository and CompaniesInteractor.
  private Provider<CompanyDao> provideCompanyDaoProvider;

  // Id 23. Combines ItemsRepository, PromotionScheduleHelper, CartItemDao and ItemsDao.
  private Provider<ItemsInteractor> provideItemsInteractorProvider;

  // Id 24. Built from ApiService alone.
  private Provider<ItemsRepository> provideItemsRepositoryProvider;

  // Id 25, with no inputs. Used by ItemsInteractor and ItemBottomViewModel.
  private Provider<PromotionScheduleHelper> providePromotionScheduleHelperProvider;

  // Id 26. Read only by ItemsInteractor.
  private Provider<ItemsDao> provideItemsDaoProvider;

  // Id 27. It has the most inputs of any singleton here, five: CheckoutRepository,
  // LocalStorageService, CartRepository, AnalyticManager and Gson.
  private Provider<CheckoutInteractor> provideCheckoutInteractorProvider;

  // Id 28. Built from ApiService and LocalStorageService, and read by CheckoutInteractor and
  // CompanyDetailViewModel.
  private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

  // Id 29, with no inputs. Shared by CompaniesInteractor and the company list, detail and search
  // ViewModels.
  private Provider<CompanyScheduleHelper> provideCompanyScheduleHelperProvider;

  // Id 30. Combines CompaniesRepository, LocalStorageService, CompanyDao and
  // CompanyScheduleHelper.
  private Provider<CompaniesInteractor> provideCompaniesInteractorProvider;

  // Private, so the only way in is Builder.build(), which has already checked that the module is
  // present.
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    // Assigned before initialize runs. The providers only read this field on their first get(),
    // which cannot happen until construction has finished.
    this.applicationContextModule = applicationContextModuleParam;
    // Creates all providers without building any object; the graph is built lazily as consumers
    // call get().
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the component. The caller must supply an ApplicationContextModule
  // before calling build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Unscoped binding. No cached provider field exists for it, so every call runs the module's
  // provide method again with the shared Gson. CheckoutViewModel (ViewModel id 9) is its only
  // caller in this file.
  private CheckoutSocketManager checkoutSocketManager() {
    return AppModule_ProvideCheckoutSocketManagerFactory.provideCheckoutSocketManager(provideGsonProvider.get());
  }

  // Each DoubleCheck.provider wraps a SwitchingProvider: the first get() builds the object under a
  // lock and stores it, and later get() calls return the stored object. The order of these
  // assignments does not matter, because a SwitchingProvider reads sibling fields only inside
  // get(), after this method has set all of them. A field left unassigned here would fail with a
  // NullPointerException on first use.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Example of the cold-start chain. A first call to provideAppRepositoryProvider.get() runs id
    // 0, which asks id 1 (LocalStorageService) and so id 2 (DataStore). It then asks id 3
    // (ApiService), which asks id 4 (OkHttpClient). That asks id 1 again (now cached) and id 5
    // (UserSessionHelper), which asks ids 1, 6 and 7. Finally id 0 asks id 7 again and gets the
    // cached Gson. Eight objects are built, each once.
    this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonC, 2));
    this.provideLocalStorageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorageService>(singletonC, 1));
    this.provideAppDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 6));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 7));
    this.provideUserSessionHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionHelper>(singletonC, 5));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 3));
    // An id is only a switch label inside SwitchingProvider.get. It must match the case that
    // builds this field's type, not the position of this line.
    this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 0));
    this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonC, 9));
    // Resources (id 9) is registered just before the theme helper that needs it, though lazy
    // building would work in either order.
    this.provideAppThemeHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppThemeHelper>(singletonC, 8));
    this.provideAnalyticManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticManager>(singletonC, 10));
    this.provideImageHelperProvider = DoubleCheck.provider(new SwitchingProvider<ImageHelper>(singletonC, 11));
    this.provideUserStateDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserStateDao>(singletonC, 13));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 12));
    this.provideCartItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<CartItemDao>(singletonC, 15));
    this.provideOrderReviewDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderReviewDao>(singletonC, 16));
    this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonC, 14));
    this.provideCityDaoProvider = DoubleCheck.provider(new SwitchingProvider<CityDao>(singletonC, 19));
    this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonC, 18));
    // The interactor, its repository and the CityDao form a three-step chain (17 to 18 to 19). The
    // first request for any address ViewModel resolves all three once.
    this.provideAddressDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AddressDetailsInteractor>(singletonC, 17));
    this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(singletonC, 20));
    this.provideCompanyDaoProvider = DoubleCheck.provider(new SwitchingProvider<CompanyDao>(singletonC, 22));
    this.provideCompaniesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesRepository>(singletonC, 21));
    this.provideItemsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemsRepository>(singletonC, 24));
    this.providePromotionScheduleHelperProvider = DoubleCheck.provider(new SwitchingProvider<PromotionScheduleHelper>(singletonC, 25));
    this.provideItemsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemsDao>(singletonC, 26));
    // ItemsInteractor sits above ids 24, 25 and 26 and above CartItemDao (id 15), which
    // OrderRepository and CartRepository already share.
    this.provideItemsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ItemsInteractor>(singletonC, 23));
    this.provideCheckoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepository>(singletonC, 28));
    this.provideCheckoutInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutInteractor>(singletonC, 27));
    this.provideCompanyScheduleHelperProvider = DoubleCheck.provider(new SwitchingProvider<CompanyScheduleHelper>(singletonC, 29));
    this.provideCompaniesInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesInteractor>(singletonC, 30));
    // Scoped like the rest, so every FcmMessagingService injection in this component receives the
    // same NotificationUtils object.
    this.notificationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationUtils>(singletonC, 31));
  }

  // No binding contributes to this flag set, so it is always empty and Hilt falls back to its
  // default for that fragment context setting.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Returns a fresh builder on each call. Hilt uses it to create the ActivityRetainedC that lasts
  // across configuration changes, and that component parents the activity and ViewModel
  // components.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a fresh builder on each call. Services get a component whose only parent is this
  // singleton, with no activity in between.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Member injection for App. It forwards to injectApp2, whose AppRepository lookup is usually
  // what triggers the startup chain traced in initialize.
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  // Exposes the cached AppThemeHelper to callers that cannot use field injection. It is the same
  // object every injector in this file receives.
  @Override
  public AppThemeHelper appThemeHelper() {
    return provideAppThemeHelperProvider.get();
  }

  // Returns the instance so every private injector here has the same shape; the public wrapper
  // ignores the return value.
  private App injectApp2(App instance) {
    App_MembersInjector.injectAppRepository(instance, provideAppRepositoryProvider.get());
    return instance;
  }

  // One class serves all 32 singleton bindings. The id chosen in initialize picks the switch case
  // that builds the object, and each dependency comes from the component's DoubleCheck-wrapped
  // fields, so dependencies are shared rather than rebuilt. This class does no caching itself; the
  // DoubleCheck wrapper does.
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Back-reference used at get() time to reach sibling provider fields and the context module.
     */
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    /**
     * Switch label set once in the constructor. Only values 0 to 31 are assigned by initialize.
     */
    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case calls its module method or constructor with dependencies obtained through get(),
      // so one request can recurse through several ids before it returns.
      switch (id) {
        case 0: // live.dots.repository.AppRepository 
        // The AppRepository gets the same LocalStorageService, ApiService and Gson instances that
        // every other consumer receives.
        return (T) RepositoryModule_ProvideAppRepositoryFactory.provideAppRepository(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.provideGsonProvider.get());

        case 1: // live.dots.local.LocalStorageService 
        // LocalStorageService sits on top of the preferences DataStore, so the DataStore is
        // created the first time anything needs local storage.
        return (T) AppModule_ProvideLocalStorageServiceFactory.provideLocalStorageService(singletonC.provideDataStoreProvider.get());

        case 2: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
        // Reads the application Context from the stored module when this case runs. No other case
        // or ViewModel in this file reads the DataStore directly.
        return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // live.dots.network.ApiService 
        // Needs only the OkHttpClient. Building the API service therefore forces the client, the
        // session helper and the database into existence.
        return (T) ApiModule_ProvideApiServiceFactory.provideApiService(singletonC.provideOkHttpClientProvider.get());

        case 4: // okhttp3.OkHttpClient 
        // The client receives local storage, the application Context and the session helper, so it
        // is always built after UserSessionHelper. Its LocalStorageService is the same cached
        // object ApiService consumers later see.
        return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserSessionHelperProvider.get());

        case 5: // live.dots.utils.UserSessionHelper 
        // This is the point where the network chain reaches the shared AppDatabase and Gson.
        return (T) AppModule_ProvideUserSessionHelperFactory.provideUserSessionHelper(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAppDataBaseProvider.get(), singletonC.provideGsonProvider.get());

        case 6: // live.dots.database.AppDatabase 
        // Every DAO case below calls get() on this binding, so the database object is created once
        // no matter which DAO is requested first.
        return (T) AppModule_ProvideAppDataBaseFactory.provideAppDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // com.google.gson.Gson 
        // No inputs. Every case here and every ViewModel that takes Gson receives this one
        // instance.
        return (T) RepositoryModule_ProvideGsonFactory.provideGson();

        case 8: // live.dots.utils.helpers.AppThemeHelper 
        // Built from LocalStorageService, Gson and Resources. ImageHelper and every view,
        // fragment, activity and service injector in this file depend on the result.
        return (T) AppModule_ProvideAppThemeHelperFactory.provideAppThemeHelper(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideGsonProvider.get(), singletonC.provideResourcesProvider.get());

        case 9: // android.content.res.Resources 
        // The module method takes no arguments, so the Resources do not come from the context
        // module here.
        return (T) AppModule_ProvideResourcesFactory.provideResources();

        case 10: // live.dots.analytic.AnalyticManager 
        // Depends only on the application Context, so it can be built before any network or
        // storage binding exists.
        return (T) AppModule_ProvideAnalyticManagerFactory.provideAnalyticManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 11: // live.dots.utils.helpers.ImageHelper 
        // Resolving ImageHelper also resolves AppThemeHelper (id 8) and, if not yet cached,
        // Resources (id 9), LocalStorageService and Gson.
        return (T) AppModule_ProvideImageHelperFactory.provideImageHelper(singletonC.provideAppThemeHelperProvider.get());

        case 12: // live.dots.repository.UserRepository 
        // Reads UserStateDao (id 13), which in turn builds the shared AppDatabase if no other case
        // has done so.
        return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.provideUserStateDaoProvider.get());

        case 13: // live.dots.database.dao.UserStateDao 
        // Each DAO case derives its DAO from the same cached database object.
        return (T) DaoModule_ProvideUserStateDaoFactory.provideUserStateDao(singletonC.provideAppDataBaseProvider.get());

        case 14: // live.dots.repository.OrderRepository 
        // Pulls two DAOs, CartItemDao and OrderReviewDao, from the one database, plus the API and
        // local storage.
        return (T) RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonC.provideApiServiceProvider.get(), singletonC.provideCartItemDaoProvider.get(), singletonC.provideOrderReviewDaoProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

        case 15: // live.dots.database.dao.CartItemDao 
        // Cached, so OrderRepository, CartRepository and ItemsInteractor hold the same DAO object.
        return (T) DaoModule_ProvideCartItemDaoFactory.provideCartItemDao(singletonC.provideAppDataBaseProvider.get());

        case 16: // live.dots.database.dao.OrderReviewDao 
        // Only OrderRepository asks for this DAO.
        return (T) DaoModule_ProvideOrderReviewDaoFactory.provideOrderReviewDao(singletonC.provideAppDataBaseProvider.get());

        case 17: // live.dots.ui.address.validation.AddressDetailsInteractor 
        // Requesting the interactor first builds AddressRepository (id 18) and, through it,
        // CityDao (id 19).
        return (T) RepositoryModule_ProvideAddressDetailsInteractorFactory.provideAddressDetailsInteractor(singletonC.provideAddressRepositoryProvider.get());

        case 18: // live.dots.repository.AddressRepository 
        // Shared with CompaniesRepository, the interactor and several ViewModels, so its four
        // inputs are resolved once for the whole component.
        return (T) RepositoryModule_ProvideAddressRepositoryFactory.provideAddressRepository(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.provideGsonProvider.get(), singletonC.provideCityDaoProvider.get());

        case 19: // live.dots.database.dao.CityDao 
        return (T) DaoModule_ProvideCityDaoFactory.provideCityDao(singletonC.provideAppDataBaseProvider.get());

        case 20: // live.dots.repository.CartRepository 
        // The arguments go Gson, CartItemDao, ApiService, LocalStorageService. They must follow
        // the module method's parameter order, which differs from the other repositories.
        return (T) RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(singletonC.provideGsonProvider.get(), singletonC.provideCartItemDaoProvider.get(), singletonC.provideApiServiceProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

        case 21: // live.dots.repository.CompaniesRepository 
        // Depends on AddressRepository, so the address chain (ids 18 and 19) is built as part of
        // this case if needed.
        return (T) RepositoryModule_ProvideCompaniesRepositoryFactory.provideCompaniesRepository(singletonC.provideApiServiceProvider.get(), singletonC.provideCompanyDaoProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAddressRepositoryProvider.get());

        case 22: // live.dots.database.dao.CompanyDao 
        return (T) DaoModule_ProvideCompanyDaoFactory.provideCompanyDao(singletonC.provideAppDataBaseProvider.get());

        case 23: // live.dots.ui.companies.ItemsInteractor 
        // Example on a cold cache: this builds ItemsRepository (id 24), which needs ApiService and
        // so the whole network chain. It also builds PromotionScheduleHelper (id 25), plus
        // CartItemDao (id 15) and ItemsDao (id 26), both from AppDatabase (id 6).
        return (T) RepositoryModule_ProvideItemsInteractorFactory.provideItemsInteractor(singletonC.provideItemsRepositoryProvider.get(), singletonC.providePromotionScheduleHelperProvider.get(), singletonC.provideCartItemDaoProvider.get(), singletonC.provideItemsDaoProvider.get());

        case 24: // live.dots.repository.ItemsRepository 
        // Only ApiService is needed. ItemsInteractor and CompanyDetailViewModel share the result.
        return (T) RepositoryModule_ProvideItemsRepositoryFactory.provideItemsRepository(singletonC.provideApiServiceProvider.get());

        case 25: // live.dots.utils.helpers.schedulers.PromotionScheduleHelper 
        // Takes no inputs, so it never triggers other bindings.
        return (T) AppModule_ProvidePromotionScheduleHelperFactory.providePromotionScheduleHelper();

        case 26: // live.dots.database.dao.ItemsDao 
        return (T) DaoModule_ProvideItemsDaoFactory.provideItemsDao(singletonC.provideAppDataBaseProvider.get());

        case 27: // live.dots.ui.orders.checkout.helpers.CheckoutInteractor 
        // Resolves five bindings, including CartRepository and AnalyticManager. The interactor
        // holds the same CartRepository that CartViewModel and the other consumers get.
        return (T) RepositoryModule_ProvideCheckoutInteractorFactory.provideCheckoutInteractor(singletonC.provideCheckoutRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideCartRepositoryProvider.get(), singletonC.provideAnalyticManagerProvider.get(), singletonC.provideGsonProvider.get());

        case 28: // live.dots.repository.CheckoutRepository 
        // Built from ApiService and LocalStorageService. CheckoutInteractor and
        // CompanyDetailViewModel receive the same instance.
        return (T) RepositoryModule_ProvideCheckoutRepositoryFactory.provideCheckoutRepository(singletonC.provideApiServiceProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

        case 29: // live.dots.utils.helpers.schedulers.CompanyScheduleHelper 
        // No inputs, like PromotionScheduleHelper.
        return (T) AppModule_ProvideCompanyScheduleHelperFactory.provideCompanyScheduleHelper();

        case 30: // live.dots.ui.companies.CompaniesInteractor 
        // Reaches CompanyDao both directly and through CompaniesRepository. Both paths return the
        // same cached DAO.
        return (T) RepositoryModule_ProvideCompaniesInteractorFactory.provideCompaniesInteractor(singletonC.provideCompaniesRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideCompanyDaoProvider.get(), singletonC.provideCompanyScheduleHelperProvider.get());

        case 31: // live.dots.utils.NotificationUtils 
        // Built directly from the application Context rather than through a module method.
        return (T) new NotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reached only if a provider was made with an id that has no case; initialize uses exactly
        // 0 through 31.
        default: throw new AssertionError(id);
      }
    }
  }

  // Has no inputs to collect. Each build() creates a new ActivityRetainedCImpl bound to this
  // singleton.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Collects the Activity for a new activity component; activity(...) must be called before
  // build().
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() checks it.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at once, so the failure points at the caller
      // rather than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called, so no activity component
      // exists without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Builds components for views created directly in an activity rather than in a fragment. It
  // carries the activity and retained parents down to ViewCImpl.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // As with the activity builder, a missing view fails here with IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one fragment component per fragment. It carries the activity component so fragment code
  // can reach the activity-level ViewModel factory.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds components for views hosted inside a fragment. It is reached only through
  // FragmentCImpl.viewWithFragmentComponentBuilder, which passes that fragment component as the
  // parent.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // A missing view fails here, as with the other view builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a component used while creating ViewModels. Hilt's ViewModel factory supplies the
  // SavedStateHandle for the ViewModel being created.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required: build() rejects the builder when no handle was set.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Collects the Service for a service component; only the singleton is needed as parent.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // A missing service fails here with IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Injects custom views created in an activity. Every view gets the singleton AppThemeHelper, and
  // DotsPriceButton also gets a CurrencyHelper.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Unscoped: each call constructs a new CurrencyHelper around the shared LocalStorageService.
     * Two price buttons therefore get two helpers that wrap the same storage instance.
     */
    private CurrencyHelper currencyHelper() {
      return new CurrencyHelper(singletonC.provideLocalStorageServiceProvider.get());
    }

    /**
     * Each public method, one per view type, forwards to a private injector that sets the fields
     * and returns the instance, which is ignored here.
     */
    @Override
    public void injectCompanyRatingView(CompanyRatingView companyRatingView) {
      injectCompanyRatingView2(companyRatingView);
    }

    @Override
    public void injectDotsAddressToolbar(DotsAddressToolbar dotsAddressToolbar) {
      injectDotsAddressToolbar2(dotsAddressToolbar);
    }

    @Override
    public void injectDotsAnimationView(DotsAnimationView dotsAnimationView) {
      injectDotsAnimationView2(dotsAnimationView);
    }

    @Override
    public void injectDotsCashbackEditText(DotsCashbackEditText dotsCashbackEditText) {
      injectDotsCashbackEditText2(dotsCashbackEditText);
    }

    @Override
    public void injectDotsConfirmButton(DotsConfirmButton dotsConfirmButton) {
      injectDotsConfirmButton2(dotsConfirmButton);
    }

    @Override
    public void injectDotsDetailsButton(DotsDetailsButton dotsDetailsButton) {
      injectDotsDetailsButton2(dotsDetailsButton);
    }

    @Override
    public void injectDotsDividerView(DotsDividerView dotsDividerView) {
      injectDotsDividerView2(dotsDividerView);
    }

    @Override
    public void injectDotsEditText(DotsEditText dotsEditText) {
      injectDotsEditText2(dotsEditText);
    }

    @Override
    public void injectDotsFilter(DotsFilter dotsFilter) {
      injectDotsFilter2(dotsFilter);
    }

    @Override
    public void injectDotsGeneralToolbar(DotsGeneralToolbar dotsGeneralToolbar) {
      injectDotsGeneralToolbar2(dotsGeneralToolbar);
    }

    @Override
    public void injectDotsHorizontalCounter(DotsHorizontalCounter dotsHorizontalCounter) {
      injectDotsHorizontalCounter2(dotsHorizontalCounter);
    }

    @Override
    public void injectDotsImageView(DotsImageView dotsImageView) {
      injectDotsImageView2(dotsImageView);
    }

    @Override
    public void injectDotsModifierCounter(DotsModifierCounter dotsModifierCounter) {
      injectDotsModifierCounter2(dotsModifierCounter);
    }

    @Override
    public void injectDotsPriceButton(DotsPriceButton dotsPriceButton) {
      injectDotsPriceButton2(dotsPriceButton);
    }

    @Override
    public void injectDotsProgressBar(DotsProgressBar dotsProgressBar) {
      injectDotsProgressBar2(dotsProgressBar);
    }

    @Override
    public void injectDotsTabLayout(DotsTabLayout dotsTabLayout) {
      injectDotsTabLayout2(dotsTabLayout);
    }

    @Override
    public void injectDotsTextView(DotsTextView dotsTextView) {
      injectDotsTextView2(dotsTextView);
    }

    @Override
    public void injectDotsVerticalCounter(DotsVerticalCounter dotsVerticalCounter) {
      injectDotsVerticalCounter2(dotsVerticalCounter);
    }

    @Override
    public void injectCashbackTransactionSkeleton(CashbackTransactionSkeleton cashbackTransactionSkeleton) {
      injectCashbackTransactionSkeleton2(cashbackTransactionSkeleton);
    }

    @Override
    public void injectCashbackViewSkeleton(CashbackViewSkeleton cashbackViewSkeleton) {
      injectCashbackViewSkeleton2(cashbackViewSkeleton);
    }

    @Override
    public void injectDarkFilterSkeleton(DarkFilterSkeleton darkFilterSkeleton) {
      injectDarkFilterSkeleton2(darkFilterSkeleton);
    }

    @Override
    public void injectDarkImageSkeleton(DarkImageSkeleton darkImageSkeleton) {
      injectDarkImageSkeleton2(darkImageSkeleton);
    }

    @Override
    public void injectItemSkeleton(ItemSkeleton itemSkeleton) {
      injectItemSkeleton2(itemSkeleton);
    }

    @Override
    public void injectLightFilterSkeleton(LightFilterSkeleton lightFilterSkeleton) {
      injectLightFilterSkeleton2(lightFilterSkeleton);
    }

    @Override
    public void injectMarkerSkeleton(MarkerSkeleton markerSkeleton) {
      injectMarkerSkeleton2(markerSkeleton);
    }

    /**
     * Sets only the theme helper. The injectors below follow the same one-field pattern unless
     * noted.
     */
    private CompanyRatingView injectCompanyRatingView2(CompanyRatingView instance) {
      CompanyRatingView_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsAddressToolbar injectDotsAddressToolbar2(DotsAddressToolbar instance) {
      DotsAddressToolbar_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsAnimationView injectDotsAnimationView2(DotsAnimationView instance) {
      DotsAnimationView_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsCashbackEditText injectDotsCashbackEditText2(DotsCashbackEditText instance) {
      DotsCashbackEditText_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsConfirmButton injectDotsConfirmButton2(DotsConfirmButton instance) {
      DotsConfirmButton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsDetailsButton injectDotsDetailsButton2(DotsDetailsButton instance) {
      DotsDetailsButton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsDividerView injectDotsDividerView2(DotsDividerView instance) {
      DotsDividerView_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsEditText injectDotsEditText2(DotsEditText instance) {
      DotsEditText_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsFilter injectDotsFilter2(DotsFilter instance) {
      DotsFilter_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsGeneralToolbar injectDotsGeneralToolbar2(DotsGeneralToolbar instance) {
      DotsGeneralToolbar_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsHorizontalCounter injectDotsHorizontalCounter2(DotsHorizontalCounter instance) {
      DotsHorizontalCounter_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsImageView injectDotsImageView2(DotsImageView instance) {
      DotsImageView_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsModifierCounter injectDotsModifierCounter2(DotsModifierCounter instance) {
      DotsModifierCounter_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * The one view that needs two fields. The theme helper is set before the CurrencyHelper, and
     * each button gets its own new helper.
     */
    private DotsPriceButton injectDotsPriceButton2(DotsPriceButton instance) {
      DotsPriceButton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      DotsPriceButton_MembersInjector.injectCurrencyHelper(instance, currencyHelper());
      return instance;
    }

    private DotsProgressBar injectDotsProgressBar2(DotsProgressBar instance) {
      DotsProgressBar_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsTabLayout injectDotsTabLayout2(DotsTabLayout instance) {
      DotsTabLayout_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsTextView injectDotsTextView2(DotsTextView instance) {
      DotsTextView_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DotsVerticalCounter injectDotsVerticalCounter2(DotsVerticalCounter instance) {
      DotsVerticalCounter_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * The skeleton views are injected the same way as the custom controls, with the theme helper
     * only.
     */
    private CashbackTransactionSkeleton injectCashbackTransactionSkeleton2(CashbackTransactionSkeleton instance) {
      CashbackTransactionSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private CashbackViewSkeleton injectCashbackViewSkeleton2(CashbackViewSkeleton instance) {
      CashbackViewSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DarkFilterSkeleton injectDarkFilterSkeleton2(DarkFilterSkeleton instance) {
      DarkFilterSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private DarkImageSkeleton injectDarkImageSkeleton2(DarkImageSkeleton instance) {
      DarkImageSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private ItemSkeleton injectItemSkeleton2(ItemSkeleton instance) {
      ItemSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private LightFilterSkeleton injectLightFilterSkeleton2(LightFilterSkeleton instance) {
      LightFilterSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private MarkerSkeleton injectMarkerSkeleton2(MarkerSkeleton instance) {
      MarkerSkeleton_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }
  }

  // Holds references to its four parent components, so bindings from any of those scopes can reach
  // views created inside a fragment.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects fragments and bottom-sheet dialogs. Each injector first sets the base-class
  // AppThemeHelper and then the fragment's own fields. All values come from singleton providers
  // except CurrencyHelper, which is built fresh.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Built the same way as the view component's helper, a new CurrencyHelper per call. Only
     * PaymentMethodFragment uses it in this component.
     */
    private CurrencyHelper currencyHelper() {
      return new CurrencyHelper(singletonC.provideLocalStorageServiceProvider.get());
    }

    /**
     * Delegates to the activity component, so a fragment's default ViewModel factory uses the same
     * key set and builds ViewModel components under the same ActivityRetainedCImpl as its
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent of views created inside it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public method forwards to a private injector. Inside those injectors, base-class fields
     * are always set first and the subclass's own fields after.
     */
    @Override
    public void injectBaseAddressFragment(BaseAddressFragment baseAddressFragment) {
      injectBaseAddressFragment2(baseAddressFragment);
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
      injectAddressListFragment2(addressListFragment);
    }

    @Override
    public void injectManualEditAddressFragment(ManualEditAddressFragment manualEditAddressFragment) {
      injectManualEditAddressFragment2(manualEditAddressFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectCashbackHistoryFragment(CashbackHistoryFragment cashbackHistoryFragment) {
      injectCashbackHistoryFragment2(cashbackHistoryFragment);
    }

    @Override
    public void injectCityListFragment(CityListFragment cityListFragment) {
      injectCityListFragment2(cityListFragment);
    }

    @Override
    public void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
      injectBaseBottomSheetDialogFragment2(baseBottomSheetDialogFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectPromotionBottomFragment(PromotionBottomFragment promotionBottomFragment) {
      injectPromotionBottomFragment2(promotionBottomFragment);
    }

    @Override
    public void injectFiltersBottomFragment(FiltersBottomFragment filtersBottomFragment) {
      injectFiltersBottomFragment2(filtersBottomFragment);
    }

    @Override
    public void injectItemBottomFragment(ItemBottomFragment itemBottomFragment) {
      injectItemBottomFragment2(itemBottomFragment);
    }

    @Override
    public void injectRatingBottomFragment(RatingBottomFragment ratingBottomFragment) {
      injectRatingBottomFragment2(ratingBottomFragment);
    }

    @Override
    public void injectCompanyDetailsFragment(CompanyDetailsFragment companyDetailsFragment) {
      injectCompanyDetailsFragment2(companyDetailsFragment);
    }

    @Override
    public void injectCompanyMapFragment(CompanyMapFragment companyMapFragment) {
      injectCompanyMapFragment2(companyMapFragment);
    }

    @Override
    public void injectCompanyListFragment(CompanyListFragment companyListFragment) {
      injectCompanyListFragment2(companyListFragment);
    }

    @Override
    public void injectMainCompanyFragment(MainCompanyFragment mainCompanyFragment) {
      injectMainCompanyFragment2(mainCompanyFragment);
    }

    @Override
    public void injectCompanySearchFragment(CompanySearchFragment companySearchFragment) {
      injectCompanySearchFragment2(companySearchFragment);
    }

    @Override
    public void injectOrderCompleteFragment(OrderCompleteFragment orderCompleteFragment) {
      injectOrderCompleteFragment2(orderCompleteFragment);
    }

    @Override
    public void injectReviewCompleteFragment(ReviewCompleteFragment reviewCompleteFragment) {
      injectReviewCompleteFragment2(reviewCompleteFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectActiveOrdersFragment(ActiveOrdersFragment activeOrdersFragment) {
      injectActiveOrdersFragment2(activeOrdersFragment);
    }

    @Override
    public void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment) {
      injectCancelOrderFragment2(cancelOrderFragment);
    }

    @Override
    public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment2(checkoutFragment);
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
      injectOrderFragment2(orderFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectHistoryOrdersFragment(HistoryOrdersFragment historyOrdersFragment) {
      injectHistoryOrdersFragment2(historyOrdersFragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethodFragment2(paymentMethodFragment);
    }

    @Override
    public void injectOrderReviewFragment(OrderReviewFragment orderReviewFragment) {
      injectOrderReviewFragment2(orderReviewFragment);
    }

    @Override
    public void injectBaseOrderReviewFragment(BaseOrderReviewFragment baseOrderReviewFragment) {
      injectBaseOrderReviewFragment2(baseOrderReviewFragment);
    }

    @Override
    public void injectCourierTrackingFragment(CourierTrackingFragment courierTrackingFragment) {
      injectCourierTrackingFragment2(courierTrackingFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectPhoneConfirmBottomFragment(PhoneConfirmBottomFragment phoneConfirmBottomFragment) {
      injectPhoneConfirmBottomFragment2(phoneConfirmBottomFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      injectAccountSettingsFragment2(accountSettingsFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }

    /**
     * Needs only the theme helper, set through BaseFragment's injector.
     */
    private BaseAddressFragment injectBaseAddressFragment2(BaseAddressFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Adds AnalyticManager on top of the base theme helper.
     */
    private AddressListFragment injectAddressListFragment2(AddressListFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      AddressListFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private ManualEditAddressFragment injectManualEditAddressFragment2(ManualEditAddressFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * The theme helper is resolved on the line before, so ImageHelper's dependency on it is
     * already cached when this fragment asks for ImageHelper.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CartFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    private CashbackHistoryFragment injectCashbackHistoryFragment2(CashbackHistoryFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CashbackHistoryFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private CityListFragment injectCityListFragment2(CityListFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet fragments take the theme helper through their own base injector, so a bottom
     * sheet never goes through BaseFragment's injector.
     */
    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment2(BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Receives three singletons: theme helper, ImageHelper and LocalStorageService.
     */
    private PromotionBottomFragment injectPromotionBottomFragment2(PromotionBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      PromotionBottomFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      PromotionBottomFragment_MembersInjector.injectLocalStorageService(instance, singletonC.provideLocalStorageServiceProvider.get());
      return instance;
    }

    private FiltersBottomFragment injectFiltersBottomFragment2(FiltersBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      FiltersBottomFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private ItemBottomFragment injectItemBottomFragment2(ItemBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      ItemBottomFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    /**
     * This bottom sheet reads the same LocalStorageService instance that every ViewModel gets.
     */
    private RatingBottomFragment injectRatingBottomFragment2(RatingBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      RatingBottomFragment_MembersInjector.injectLocalStorageService(instance, singletonC.provideLocalStorageServiceProvider.get());
      return instance;
    }

    /**
     * Gets both AnalyticManager and ImageHelper, analytics first.
     */
    private CompanyDetailsFragment injectCompanyDetailsFragment2(CompanyDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CompanyDetailsFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      CompanyDetailsFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    private CompanyMapFragment injectCompanyMapFragment2(CompanyMapFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private CompanyListFragment injectCompanyListFragment2(CompanyListFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CompanyListFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      CompanyListFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    private MainCompanyFragment injectMainCompanyFragment2(MainCompanyFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      MainCompanyFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    private CompanySearchFragment injectCompanySearchFragment2(CompanySearchFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CompanySearchFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    /**
     * Only AnalyticManager is added to the base theme helper.
     */
    private OrderCompleteFragment injectOrderCompleteFragment2(OrderCompleteFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      OrderCompleteFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private ReviewCompleteFragment injectReviewCompleteFragment2(ReviewCompleteFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      ReviewCompleteFragment_MembersInjector.injectLocalStorageService(instance, singletonC.provideLocalStorageServiceProvider.get());
      return instance;
    }

    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Receives AnalyticManager and LocalStorageService besides the theme helper.
     */
    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      MapFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      MapFragment_MembersInjector.injectLocalStorageService(instance, singletonC.provideLocalStorageServiceProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      NotificationsFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      NotificationsFragment_MembersInjector.injectImageHelper(instance, singletonC.provideImageHelperProvider.get());
      return instance;
    }

    private ActiveOrdersFragment injectActiveOrdersFragment2(ActiveOrdersFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private CancelOrderFragment injectCancelOrderFragment2(CancelOrderFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      CheckoutFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private OrderFragment injectOrderFragment2(OrderFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      OrderDetailsFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private HistoryOrdersFragment injectHistoryOrdersFragment2(HistoryOrdersFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * The only fragment that takes a CurrencyHelper. It gets a new one on each injection rather
     * than a cached one.
     */
    private PaymentMethodFragment injectPaymentMethodFragment2(PaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      PaymentMethodFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      PaymentMethodFragment_MembersInjector.injectCurrencyHelper(instance, currencyHelper());
      return instance;
    }

    /**
     * Injected through two base injectors, BaseFragment's for the theme helper and
     * BaseOrderReviewFragment's for AnalyticManager; no third injector is called.
     */
    private OrderReviewFragment injectOrderReviewFragment2(OrderReviewFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      BaseOrderReviewFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private BaseOrderReviewFragment injectBaseOrderReviewFragment2(BaseOrderReviewFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      BaseOrderReviewFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }

    private CourierTrackingFragment injectCourierTrackingFragment2(CourierTrackingFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Uses the bottom-sheet base injector, as the other dialog fragments do.
     */
    private PhoneConfirmBottomFragment injectPhoneConfirmBottomFragment2(PhoneConfirmBottomFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private AccountSettingsFragment injectAccountSettingsFragment2(AccountSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    /**
     * Last fragment injector. Like the others, it hands over only singleton-scoped instances.
     */
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      SupportFragment_MembersInjector.injectAnalyticManager(instance, singletonC.provideAnalyticManagerProvider.get());
      return instance;
    }
  }

  // Builds ViewModels on request. Each ViewModel class has an unscoped SwitchingProvider, and
  // Hilt's factory looks them up through a map keyed by fully qualified class name. Each get()
  // constructs a new ViewModel from singleton dependencies.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 33 provider fields are plain SwitchingProviders without DoubleCheck, so calling get()
     * twice yields two ViewModel objects. Keeping one instance is up to the ViewModelStore that
     * asked for it.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<ActiveOrdersViewModel> activeOrdersViewModelProvider;

    private Provider<AddressEditViewModel> addressEditViewModelProvider;

    private Provider<AddressListViewModel> addressListViewModelProvider;

    private Provider<BaseAddressViewModel> baseAddressViewModelProvider;

    private Provider<CancelOrderViewModel> cancelOrderViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CashbackHistoryViewModel> cashbackHistoryViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CityListViewModel> cityListViewModelProvider;

    private Provider<CompanyDetailViewModel> companyDetailViewModelProvider;

    private Provider<CompanyListViewModel> companyListViewModelProvider;

    private Provider<CompanyMapViewModel> companyMapViewModelProvider;

    private Provider<CompanySearchViewModel> companySearchViewModelProvider;

    private Provider<CourierTrackingViewModel> courierTrackingViewModelProvider;

    private Provider<CreateNewAddressViewModel> createNewAddressViewModelProvider;

    private Provider<FiltersBottomViewModel> filtersBottomViewModelProvider;

    private Provider<HistoryOrdersViewModel> historyOrdersViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<ItemBottomViewModel> itemBottomViewModelProvider;

    private Provider<MainCompanyViewModel> mainCompanyViewModelProvider;

    private Provider<ManualEditAddressViewModel> manualEditAddressViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    private Provider<PhoneConfirmBottomViewModel> phoneConfirmBottomViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RatingBottomViewModel> ratingBottomViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    /**
     * Creates all 33 providers at once, though none constructs a ViewModel until its get() runs.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Called by the ActiveOrders, Cart, Checkout, CompanyDetail, ItemBottom and OrderDetail
     * ViewModels, and each of them gets its own new helper.
     */
    private CurrencyHelper currencyHelper() {
      return new CurrencyHelper(singletonC.provideLocalStorageServiceProvider.get());
    }

    /**
     * The ids run 0 to 32 in alphabetical order of class name. A number only needs to match its
     * case in SwitchingProvider.get below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.activeOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.baseAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.cancelOrderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.cashbackHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.cityListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.companyDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.companyListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.companyMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.companySearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.courierTrackingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.createNewAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.filtersBottomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.historyOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.introViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.itemBottomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainCompanyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.manualEditAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.orderReviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.phoneConfirmBottomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.ratingBottomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Builds a new 33-entry map on every call, and the raw casts widen each typed provider to
     * Provider<ViewModel>. A ViewModel class without an entry here has no provider for Hilt's
     * factory to call. Adding one needs a provider field, an id in initialize, a case in get() and
     * an entry here keyed by its fully qualified name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(33).put("live.dots.ui.about.AboutViewModel", ((Provider) aboutViewModelProvider)).put("live.dots.ui.settings.account.AccountSettingsViewModel", ((Provider) accountSettingsViewModelProvider)).put("live.dots.ui.orders.active.ActiveOrdersViewModel", ((Provider) activeOrdersViewModelProvider)).put("live.dots.ui.address.edit.AddressEditViewModel", ((Provider) addressEditViewModelProvider)).put("live.dots.ui.address.list.AddressListViewModel", ((Provider) addressListViewModelProvider)).put("live.dots.ui.address.base.BaseAddressViewModel", ((Provider) baseAddressViewModelProvider)).put("live.dots.ui.orders.cancel.CancelOrderViewModel", ((Provider) cancelOrderViewModelProvider)).put("live.dots.ui.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("live.dots.ui.cashback.CashbackHistoryViewModel", ((Provider) cashbackHistoryViewModelProvider)).put("live.dots.ui.orders.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("live.dots.ui.city.CityListViewModel", ((Provider) cityListViewModelProvider)).put("live.dots.ui.companies.details.CompanyDetailViewModel", ((Provider) companyDetailViewModelProvider)).put("live.dots.ui.companies.list.CompanyListViewModel", ((Provider) companyListViewModelProvider)).put("live.dots.ui.companies.details.map.CompanyMapViewModel", ((Provider) companyMapViewModelProvider)).put("live.dots.ui.companies.search.CompanySearchViewModel", ((Provider) companySearchViewModelProvider)).put("live.dots.ui.orders.tracking.CourierTrackingViewModel", ((Provider) courierTrackingViewModelProvider)).put("live.dots.ui.address.checkout.CreateNewAddressViewModel", ((Provider) createNewAddressViewModelProvider)).put("live.dots.ui.companies.bottominfo.filters.FiltersBottomViewModel", ((Provider) filtersBottomViewModelProvider)).put("live.dots.ui.orders.history.HistoryOrdersViewModel", ((Provider) historyOrdersViewModelProvider)).put("live.dots.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("live.dots.ui.companies.bottominfo.item.ItemBottomViewModel", ((Provider) itemBottomViewModelProvider)).put("live.dots.ui.companies.main.MainCompanyViewModel", ((Provider) mainCompanyViewModelProvider)).put("live.dots.ui.address.manual.ManualEditAddressViewModel", ((Provider) manualEditAddressViewModelProvider)).put("live.dots.ui.map.MapViewModel", ((Provider) mapViewModelProvider)).put("live.dots.ui.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("live.dots.ui.orders.details.detail.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("live.dots.ui.orders.review.OrderReviewViewModel", ((Provider) orderReviewViewModelProvider)).put("live.dots.ui.profile.confirm.PhoneConfirmBottomViewModel", ((Provider) phoneConfirmBottomViewModelProvider)).put("live.dots.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("live.dots.ui.companies.bottominfo.rating.RatingBottomViewModel", ((Provider) ratingBottomViewModelProvider)).put("live.dots.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("live.dots.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("live.dots.ui.support.SupportViewModel", ((Provider) supportViewModelProvider)).build();
    }

    /**
     * The id picks which ViewModel to construct. Dependencies come from the singleton's cached
     * providers and, for CurrencyHelper, from the enclosing ViewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case calls a ViewModel constructor directly, and the argument order follows each
        // constructor's parameter list.
        switch (id) {
          case 0: // live.dots.ui.about.AboutViewModel 
          // Example: two AboutViewModels created here are distinct objects but share one
          // LocalStorageService, AnalyticManager and Gson.
          return (T) new AboutViewModel(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get(), singletonC.provideGsonProvider.get());

          case 1: // live.dots.ui.settings.account.AccountSettingsViewModel 
          // Account settings reads the same UserRepository as profile, cashback and notifications,
          // so user data held by that repository is common to all of them.
          return (T) new AccountSettingsViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 2: // live.dots.ui.orders.active.ActiveOrdersViewModel 
          // Gets a fresh CurrencyHelper from the enclosing component alongside the shared
          // OrderRepository.
          return (T) new ActiveOrdersViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), viewModelCImpl.currencyHelper());

          case 3: // live.dots.ui.address.edit.AddressEditViewModel 
          // ViewModels that need the Application read it from the context module at construction
          // time, and every one of them gets the same object.
          return (T) new AddressEditViewModel(singletonC.provideAddressDetailsInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAnalyticManagerProvider.get());

          case 4: // live.dots.ui.address.list.AddressListViewModel 
          return (T) new AddressListViewModel(singletonC.provideAddressRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

          case 5: // live.dots.ui.address.base.BaseAddressViewModel 
          // Same dependencies as CreateNewAddressViewModel and ManualEditAddressViewModel: the
          // address interactor, local storage and the Application.
          return (T) new BaseAddressViewModel(singletonC.provideAddressDetailsInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 6: // live.dots.ui.orders.cancel.CancelOrderViewModel 
          return (T) new CancelOrderViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 7: // live.dots.ui.cart.CartViewModel 
          // Takes six dependencies. On a cold cache, its ItemsInteractor can trigger the item
          // chain of ids 23 to 26 in the singleton SwitchingProvider.
          return (T) new CartViewModel(singletonC.provideCartRepositoryProvider.get(), singletonC.provideCompaniesRepositoryProvider.get(), viewModelCImpl.currencyHelper(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideItemsInteractorProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 8: // live.dots.ui.cashback.CashbackHistoryViewModel 
          return (T) new CashbackHistoryViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 9: // live.dots.ui.orders.checkout.CheckoutViewModel 
          // The only ViewModel given a checkout socket manager. checkoutSocketManager() runs its
          // provide method every time, so each CheckoutViewModel gets what that call returns
          // rather than a cached object.
          return (T) new CheckoutViewModel(singletonC.provideCheckoutInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAddressRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), viewModelCImpl.currencyHelper(), singletonC.checkoutSocketManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 10: // live.dots.ui.city.CityListViewModel 
          // Takes AddressRepository directly rather than the address interactor.
          return (T) new CityListViewModel(singletonC.provideAddressRepositoryProvider.get(), singletonC.provideAnalyticManagerProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

          case 11: // live.dots.ui.companies.details.CompanyDetailViewModel 
          // The largest constructor here, with twelve arguments. On a cold cache, resolving it can
          // build most of the singleton graph, including CheckoutRepository (id 28) and
          // CompanyScheduleHelper (id 29).
          return (T) new CompanyDetailViewModel(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAddressRepositoryProvider.get(), singletonC.provideItemsRepositoryProvider.get(), singletonC.provideCompaniesRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideCartRepositoryProvider.get(), viewModelCImpl.currencyHelper(), singletonC.provideCompanyScheduleHelperProvider.get(), singletonC.provideItemsInteractorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAnalyticManagerProvider.get(), singletonC.provideCheckoutRepositoryProvider.get());

          case 12: // live.dots.ui.companies.list.CompanyListViewModel 
          // Takes CompaniesInteractor rather than the repository. The interactor holds the same
          // CompaniesRepository instance other ViewModels receive.
          return (T) new CompanyListViewModel(singletonC.provideAddressRepositoryProvider.get(), singletonC.provideCompaniesInteractorProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideCompanyScheduleHelperProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 13: // live.dots.ui.companies.details.map.CompanyMapViewModel 
          return (T) new CompanyMapViewModel(singletonC.provideCompaniesRepositoryProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 14: // live.dots.ui.companies.search.CompanySearchViewModel 
          // The search screen shares CompaniesInteractor and CompanyScheduleHelper with the
          // company list.
          return (T) new CompanySearchViewModel(singletonC.provideCompaniesInteractorProvider.get(), singletonC.provideCompanyScheduleHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAnalyticManagerProvider.get());

          case 15: // live.dots.ui.orders.tracking.CourierTrackingViewModel 
          return (T) new CourierTrackingViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 16: // live.dots.ui.address.checkout.CreateNewAddressViewModel 
          // Takes the same interactor object as the other address ViewModels, since id 17 is
          // cached.
          return (T) new CreateNewAddressViewModel(singletonC.provideAddressDetailsInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 17: // live.dots.ui.companies.bottominfo.filters.FiltersBottomViewModel 
          return (T) new FiltersBottomViewModel(singletonC.provideCompaniesInteractorProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 18: // live.dots.ui.orders.history.HistoryOrdersViewModel 
          return (T) new HistoryOrdersViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 19: // live.dots.ui.intro.IntroViewModel 
          // Intro, MainCompany, Settings and Splash are the ViewModels that share the
          // AppRepository App itself was injected with.
          return (T) new IntroViewModel(singletonC.provideAppRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

          case 20: // live.dots.ui.companies.bottominfo.item.ItemBottomViewModel 
          // Takes its own CurrencyHelper plus the cached PromotionScheduleHelper that
          // ItemsInteractor also holds.
          return (T) new ItemBottomViewModel(singletonC.provideItemsInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), viewModelCImpl.currencyHelper(), singletonC.provideAnalyticManagerProvider.get(), singletonC.providePromotionScheduleHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 21: // live.dots.ui.companies.main.MainCompanyViewModel 
          // Six singletons and no CurrencyHelper, so creating it builds nothing new once those
          // repositories are cached.
          return (T) new MainCompanyViewModel(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAddressRepositoryProvider.get(), singletonC.provideAppRepositoryProvider.get(), singletonC.provideCartRepositoryProvider.get(), singletonC.provideCompaniesRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get());

          case 22: // live.dots.ui.address.manual.ManualEditAddressViewModel 
          return (T) new ManualEditAddressViewModel(singletonC.provideAddressDetailsInteractorProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 23: // live.dots.ui.map.MapViewModel 
          return (T) new MapViewModel(singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAddressRepositoryProvider.get());

          case 24: // live.dots.ui.notifications.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get());

          case 25: // live.dots.ui.orders.details.detail.OrderDetailViewModel 
          // Shares CartRepository and ItemsInteractor with CartViewModel, and gets its own
          // CurrencyHelper.
          return (T) new OrderDetailViewModel(singletonC.provideOrderRepositoryProvider.get(), singletonC.provideCartRepositoryProvider.get(), singletonC.provideItemsInteractorProvider.get(), singletonC.provideCompaniesRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), viewModelCImpl.currencyHelper(), singletonC.provideAnalyticManagerProvider.get());

          case 26: // live.dots.ui.orders.review.OrderReviewViewModel 
          // Single-argument constructors such as this one and RatingBottomViewModel's need one
          // cached lookup once the repository exists.
          return (T) new OrderReviewViewModel(singletonC.provideOrderRepositoryProvider.get());

          case 27: // live.dots.ui.profile.confirm.PhoneConfirmBottomViewModel 
          return (T) new PhoneConfirmBottomViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get(), singletonC.provideGsonProvider.get());

          case 28: // live.dots.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.provideUserRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), singletonC.provideAnalyticManagerProvider.get());

          case 29: // live.dots.ui.companies.bottominfo.rating.RatingBottomViewModel 
          return (T) new RatingBottomViewModel(singletonC.provideCompaniesRepositoryProvider.get());

          case 30: // live.dots.ui.settings.SettingsViewModel 
          // Gets the Application from the context module, as the other Application-taking
          // ViewModels do.
          return (T) new SettingsViewModel(singletonC.provideAppRepositoryProvider.get(), singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAnalyticManagerProvider.get());

          case 31: // live.dots.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonC.provideLocalStorageServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAppRepositoryProvider.get());

          case 32: // live.dots.ui.support.SupportViewModel 
          // Depends only on local storage.
          return (T) new SupportViewModel(singletonC.provideLocalStorageServiceProvider.get());

          // Thrown for an id outside 0 to 32, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance exists per retained activity scope. It owns the ActivityRetainedLifecycle and is
  // the parent of every activity component and ViewModel component built under it.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns one lifecycle object for the
     * whole life of this component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs after singletonC is assigned, because the SwitchingProvider created inside keeps that
      // reference.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder per activity. All activities built from it share this retained
     * component and therefore its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Has exactly one case, id 0, for the lifecycle object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object. The DoubleCheck around this provider is what limits it
          // to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-scope component. It injects MainActivity and ForceUpdateActivity and hands out the
  // ViewModel factory, fragment builders and view builders for one activity.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns a new factory on each call. It combines the Application, the ViewModel key set and
      // a new ViewModelCBuilder tied to the retained component, so ViewModels built through it
      // draw on the retained parent rather than on this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a 33-element set with one key per ViewModel class that getHiltViewModelMap also
      // lists. The key strings come from each class's KeyModule factory.
      return SetBuilder.<String>newSetBuilder(33).add(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActiveOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashbackHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CityListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanySearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CourierTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateNewAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FiltersBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ItemBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainCompanyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManualEditAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneConfirmBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RatingBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same kind of builder the factory receives, created fresh on each call.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder and component, parented by this activity component.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity2(forceUpdateActivity);
    }

    /**
     * Both activities receive only the singleton AppThemeHelper.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }

    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      return instance;
    }
  }

  // Injects FcmMessagingService from singletons only. It holds no activity-level components, so
  // service injection never depends on an activity.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFcmMessagingService(FcmMessagingService fcmMessagingService) {
      injectFcmMessagingService2(fcmMessagingService);
    }

    /**
     * AppThemeHelper is resolved before NotificationUtils. Both are cached, so each new service
     * instance reuses them.
     */
    private FcmMessagingService injectFcmMessagingService2(FcmMessagingService instance) {
      FcmMessagingService_MembersInjector.injectAppThemeHelper(instance, singletonC.provideAppThemeHelperProvider.get());
      FcmMessagingService_MembersInjector.injectNotificationUtils(instance, singletonC.notificationUtilsProvider.get());
      return instance;
    }
  }

  // Only the ApplicationContextModule is stored, because the other modules' provide methods are
  // called statically from the SwitchingProvider cases.
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Checks the required module, then constructs the component, which sets up providers but
     * builds no binding yet.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }

    /**
     * A null argument throws NullPointerException; otherwise the call returns this builder for
     * chaining.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only setter whose argument the component keeps. Null is rejected immediately instead of
     * at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder daoModule(DaoModule daoModule) {
      Preconditions.checkNotNull(daoModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
