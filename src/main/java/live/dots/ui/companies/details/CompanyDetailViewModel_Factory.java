/*
 * Builds a CompanyDetailViewModel from twelve dependencies, with one Provider held per constructor
 * parameter. Each get() asks every provider for its value at that moment and hands the results, in
 * constructor order, to newInstance, which calls the constructor. The static create is an
 * alternative to the constructor for wiring the factory. newInstance lets code that already holds
 * the resolved objects build the view model without any providers.
 */
package live.dots.ui.companies.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.dots.analytic.AnalyticManager;
import live.dots.local.LocalStorageService;
import live.dots.repository.AddressRepository;
import live.dots.repository.CartRepository;
import live.dots.repository.CheckoutRepository;
import live.dots.repository.CompaniesRepository;
import live.dots.repository.ItemsRepository;
import live.dots.repository.UserRepository;
import live.dots.ui.companies.ItemsInteractor;
import live.dots.utils.helpers.CurrencyHelper;
import live.dots.utils.helpers.schedulers.CompanyScheduleHelper;

/**
 * Factory extends javax.inject.Provider, so this object can be supplied anywhere a
 * Provider<CompanyDetailViewModel> is expected.
 */
public final class CompanyDetailViewModel_Factory implements Factory<CompanyDetailViewModel> {
  /**
   * None of the provider fields is called until get(), so no dependency is resolved while the
   * factory is only being wired.
   */
  private final Provider<LocalStorageService> localStorageServiceProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CurrencyHelper> currencyHelperProvider;

  private final Provider<CompanyScheduleHelper> scheduleHelperProvider;

  private final Provider<ItemsInteractor> itemsInteractorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Only stores the twelve providers as passed, with no null checks; a null provider surfaces as
   * an exception on the first get().
   */
  public CompanyDetailViewModel_Factory(
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CurrencyHelper> currencyHelperProvider,
      Provider<CompanyScheduleHelper> scheduleHelperProvider,
      Provider<ItemsInteractor> itemsInteractorProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticManager> analyticManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.localStorageServiceProvider = localStorageServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.currencyHelperProvider = currencyHelperProvider;
    this.scheduleHelperProvider = scheduleHelperProvider;
    this.itemsInteractorProvider = itemsInteractorProvider;
    this.applicationProvider = applicationProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CompanyDetailViewModel get() {
    // Providers are queried left to right, and each get() of this factory queries all twelve
    // again. Whether that yields fresh or shared instances depends on each provider's own scope.
    // If any provider throws, no view model is constructed.
    return newInstance(localStorageServiceProvider.get(), addressRepositoryProvider.get(), itemsRepositoryProvider.get(), companiesRepositoryProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), currencyHelperProvider.get(), scheduleHelperProvider.get(), itemsInteractorProvider.get(), applicationProvider.get(), analyticManagerProvider.get(), checkoutRepositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same arguments, in the same parameter order.
   */
  public static CompanyDetailViewModel_Factory create(
      Provider<LocalStorageService> localStorageServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CurrencyHelper> currencyHelperProvider,
      Provider<CompanyScheduleHelper> scheduleHelperProvider,
      Provider<ItemsInteractor> itemsInteractorProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticManager> analyticManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CompanyDetailViewModel_Factory(localStorageServiceProvider, addressRepositoryProvider, itemsRepositoryProvider, companiesRepositoryProvider, userRepositoryProvider, cartRepositoryProvider, currencyHelperProvider, scheduleHelperProvider, itemsInteractorProvider, applicationProvider, analyticManagerProvider, checkoutRepositoryProvider);
  }

  /**
   * The Application arrives here under the name context and is passed straight to the constructor.
   */
  public static CompanyDetailViewModel newInstance(LocalStorageService localStorageService,
      AddressRepository addressRepository, ItemsRepository itemsRepository,
      CompaniesRepository companiesRepository, UserRepository userRepository,
      CartRepository cartRepository, CurrencyHelper currencyHelper,
      CompanyScheduleHelper scheduleHelper, ItemsInteractor itemsInteractor, Application context,
      AnalyticManager analyticManager, CheckoutRepository checkoutRepository) {
    // All twelve parameter types differ, so passing arguments in the wrong order fails to compile
    // rather than silently swapping dependencies.
    return new CompanyDetailViewModel(localStorageService, addressRepository, itemsRepository, companiesRepository, userRepository, cartRepository, currencyHelper, scheduleHelper, itemsInteractor, context, analyticManager, checkoutRepository);
  }
}
