/*
 * Declares one abstract component type per Hilt scope, and the interfaces each type implements
 * decide which classes can be injected where. SingletonC is the root. ServiceC and
 * ActivityRetainedC hang from it, ViewModelC and ActivityC from ActivityRetainedC, FragmentC and
 * ViewC from ActivityC, and ViewWithFragmentC from FragmentC. A class with a Hilt_ base casts its
 * component to its own injector interface. That interface must therefore appear on the component
 * of the matching kind, or the cast fails at runtime.
 */
package live.dots.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import live.dots.App_GeneratedInjector;
import live.dots.data.FcmMessagingService_GeneratedInjector;
import live.dots.ui.address.base.BaseAddressFragment_GeneratedInjector;
import live.dots.ui.address.list.AddressListFragment_GeneratedInjector;
import live.dots.ui.address.manual.ManualEditAddressFragment_GeneratedInjector;
import live.dots.ui.cart.CartFragment_GeneratedInjector;
import live.dots.ui.cashback.CashbackHistoryFragment_GeneratedInjector;
import live.dots.ui.city.CityListFragment_GeneratedInjector;
import live.dots.ui.common.CompanyRatingView_GeneratedInjector;
import live.dots.ui.common.base.BaseBottomSheetDialogFragment_GeneratedInjector;
import live.dots.ui.common.base.BaseFragment_GeneratedInjector;
import live.dots.ui.common.custom.DotsAddressToolbar_GeneratedInjector;
import live.dots.ui.common.custom.DotsAnimationView_GeneratedInjector;
import live.dots.ui.common.custom.DotsCashbackEditText_GeneratedInjector;
import live.dots.ui.common.custom.DotsConfirmButton_GeneratedInjector;
import live.dots.ui.common.custom.DotsDetailsButton_GeneratedInjector;
import live.dots.ui.common.custom.DotsDividerView_GeneratedInjector;
import live.dots.ui.common.custom.DotsEditText_GeneratedInjector;
import live.dots.ui.common.custom.DotsFilter_GeneratedInjector;
import live.dots.ui.common.custom.DotsGeneralToolbar_GeneratedInjector;
import live.dots.ui.common.custom.DotsHorizontalCounter_GeneratedInjector;
import live.dots.ui.common.custom.DotsImageView_GeneratedInjector;
import live.dots.ui.common.custom.DotsModifierCounter_GeneratedInjector;
import live.dots.ui.common.custom.DotsPriceButton_GeneratedInjector;
import live.dots.ui.common.custom.DotsProgressBar_GeneratedInjector;
import live.dots.ui.common.custom.DotsTabLayout_GeneratedInjector;
import live.dots.ui.common.custom.DotsTextView_GeneratedInjector;
import live.dots.ui.common.custom.DotsVerticalCounter_GeneratedInjector;
import live.dots.ui.common.skeleton.CashbackTransactionSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.CashbackViewSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.DarkFilterSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.DarkImageSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.ItemSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.LightFilterSkeleton_GeneratedInjector;
import live.dots.ui.common.skeleton.MarkerSkeleton_GeneratedInjector;
import live.dots.ui.companies.bottominfo.PromotionBottomFragment_GeneratedInjector;
import live.dots.ui.companies.bottominfo.filters.FiltersBottomFragment_GeneratedInjector;
import live.dots.ui.companies.bottominfo.item.ItemBottomFragment_GeneratedInjector;
import live.dots.ui.companies.bottominfo.rating.RatingBottomFragment_GeneratedInjector;
import live.dots.ui.companies.details.CompanyDetailsFragment_GeneratedInjector;
import live.dots.ui.companies.details.map.CompanyMapFragment_GeneratedInjector;
import live.dots.ui.companies.list.CompanyListFragment_GeneratedInjector;
import live.dots.ui.companies.main.MainCompanyFragment_GeneratedInjector;
import live.dots.ui.companies.search.CompanySearchFragment_GeneratedInjector;
import live.dots.ui.complete.OrderCompleteFragment_GeneratedInjector;
import live.dots.ui.complete.review.ReviewCompleteFragment_GeneratedInjector;
import live.dots.ui.intro.IntroFragment_GeneratedInjector;
import live.dots.ui.main.MainActivity_GeneratedInjector;
import live.dots.ui.map.MapFragment_GeneratedInjector;
import live.dots.ui.notifications.NotificationsFragment_GeneratedInjector;
import live.dots.ui.orders.active.ActiveOrdersFragment_GeneratedInjector;
import live.dots.ui.orders.cancel.CancelOrderFragment_GeneratedInjector;
import live.dots.ui.orders.checkout.CheckoutFragment_GeneratedInjector;
import live.dots.ui.orders.details.OrderFragment_GeneratedInjector;
import live.dots.ui.orders.details.detail.OrderDetailsFragment_GeneratedInjector;
import live.dots.ui.orders.history.HistoryOrdersFragment_GeneratedInjector;
import live.dots.ui.orders.pay.PaymentMethodFragment_GeneratedInjector;
import live.dots.ui.orders.review.addComment.OrderReviewFragment_GeneratedInjector;
import live.dots.ui.orders.review.base.BaseOrderReviewFragment_GeneratedInjector;
import live.dots.ui.orders.tracking.CourierTrackingFragment_GeneratedInjector;
import live.dots.ui.profile.ProfileFragment_GeneratedInjector;
import live.dots.ui.profile.confirm.PhoneConfirmBottomFragment_GeneratedInjector;
import live.dots.ui.settings.SettingsFragment_GeneratedInjector;
import live.dots.ui.settings.account.AccountSettingsFragment_GeneratedInjector;
import live.dots.ui.splash.SplashFragment_GeneratedInjector;
import live.dots.ui.support.SupportFragment_GeneratedInjector;
import live.dots.ui.update.ForceUpdateActivity_GeneratedInjector;

// The component interfaces that DaggerApp_HiltComponents_SingletonC implements, in the shape Hilt
// generates them: each one lists the entry points its hilt-android component manager casts to.
public final class App_HiltComponents {
  /**
   * Only a holder for the nested types; the private constructor keeps it from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component that Hilt_App builds through DaggerApp_HiltComponents_SingletonC.
   * App_GeneratedInjector here is what lets Hilt_App.inject's cast succeed, and
   * AppThemeHelperEntryPoint lets callers fetch the singleton AppThemeHelper.
   * ServiceComponentBuilderEntryPoint is how ServiceComponentManager gets a builder for ServiceC.
   * The activity-retained builder entry point starts the activity chain, and the
   * FragmentGetContextFix entry point exposes that flag to Hilt's fragment code.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      AppThemeHelperEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that lives across configuration changes of an activity.
   * ActivityComponentBuilderEntryPoint lets ActivityComponentManager build an ActivityC under it.
   * The retained-lifecycle entry point gives Hilt the lifecycle it clears when the activity
   * finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityRetainedComponentManager reaches through SingletonC's entry point in
     * order to create this component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Only MainActivity and ForceUpdateActivity are injected from it,
   * because theirs are the only activity injectors listed. Its entry points supply Hilt's default
   * ViewModel factory for activities and let HiltViewModelFactory reach the ViewModel component
   * builder. They also provide the builders for FragmentC and ViewC, so both of those inherit its
   * bindings and the singleton ones.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ForceUpdateActivity_GeneratedInjector,
      MainActivity_GeneratedInjector {
    /**
     * Takes the activity instance when ActivityComponentManager builds this component, which binds
     * it for injection.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component built from ActivityC. Every fragment class listed here is injected from
   * it, including shared bases such as BaseFragment and BaseBottomSheetDialogFragment, and a new
   * Hilt fragment must add its injector to this list. FragmentEntryPoint gives fragments Hilt's
   * default ViewModel factory. The ViewWithFragment builder entry point lets views created with a
   * fragment's context get a ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountSettingsFragment_GeneratedInjector,
      ActiveOrdersFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      BaseAddressFragment_GeneratedInjector,
      BaseBottomSheetDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseOrderReviewFragment_GeneratedInjector,
      CancelOrderFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      CashbackHistoryFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      CityListFragment_GeneratedInjector,
      CompanyDetailsFragment_GeneratedInjector,
      CompanyListFragment_GeneratedInjector,
      CompanyMapFragment_GeneratedInjector,
      CompanySearchFragment_GeneratedInjector,
      CourierTrackingFragment_GeneratedInjector,
      FiltersBottomFragment_GeneratedInjector,
      HistoryOrdersFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      ItemBottomFragment_GeneratedInjector,
      MainCompanyFragment_GeneratedInjector,
      ManualEditAddressFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      OrderCompleteFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      OrderReviewFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      PhoneConfirmBottomFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PromotionBottomFragment_GeneratedInjector,
      RatingBottomFragment_GeneratedInjector,
      ReviewCompleteFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector {
    // Receives the fragment instance when FragmentComponentManager creates this component.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component built from ActivityC. The custom views and skeletons listed here therefore
   * see activity and singleton bindings, but nothing scoped to a fragment. It carries no entry
   * points of its own, only the injectors for those views.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent,
      CashbackTransactionSkeleton_GeneratedInjector,
      CashbackViewSkeleton_GeneratedInjector,
      CompanyRatingView_GeneratedInjector,
      DarkFilterSkeleton_GeneratedInjector,
      DarkImageSkeleton_GeneratedInjector,
      DotsAddressToolbar_GeneratedInjector,
      DotsAnimationView_GeneratedInjector,
      DotsCashbackEditText_GeneratedInjector,
      DotsConfirmButton_GeneratedInjector,
      DotsDetailsButton_GeneratedInjector,
      DotsDividerView_GeneratedInjector,
      DotsEditText_GeneratedInjector,
      DotsFilter_GeneratedInjector,
      DotsGeneralToolbar_GeneratedInjector,
      DotsHorizontalCounter_GeneratedInjector,
      DotsImageView_GeneratedInjector,
      DotsModifierCounter_GeneratedInjector,
      DotsPriceButton_GeneratedInjector,
      DotsProgressBar_GeneratedInjector,
      DotsTabLayout_GeneratedInjector,
      DotsTextView_GeneratedInjector,
      DotsVerticalCounter_GeneratedInjector,
      ItemSkeleton_GeneratedInjector,
      LightFilterSkeleton_GeneratedInjector,
      MarkerSkeleton_GeneratedInjector {
    /**
     * Takes the view instance when ViewComponentManager creates a ViewC for one of the listed
     * views.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views built with a fragment's context. It lists no injectors, so none
   * of the views above is injected through it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint; it takes the
     * view being created.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component behind each Hilt ViewModel. HiltViewModelFactory reads the ViewModel factories from
   * it through ViewModelFactoriesEntryPoint. A ViewModel's dependencies therefore come from here,
   * ActivityRetainedC and SingletonC, never from an activity or a fragment.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder that HiltViewModelFactory fills with the ViewModel's SavedStateHandle before it
     * creates this component.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service component that ServiceComponentManager creates from SingletonC for
   * Hilt_FcmMessagingService. FcmMessagingService's injector is the only service injector listed,
   * so it is the only service injected this way.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      FcmMessagingService_GeneratedInjector {
    /**
     * Takes the service instance when ServiceComponentManager builds this component.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
