/*
 * Fills the injectable fields of a MainCompanyFragment. injectMembers fetches a theme helper and
 * an image helper from their providers at call time. It sets the inherited field through
 * BaseFragment_MembersInjector and the fragment's own field through injectImageHelper.
 */
package live.dots.ui.companies.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import live.dots.ui.common.base.BaseFragment_MembersInjector;
import live.dots.utils.helpers.AppThemeHelper;
import live.dots.utils.helpers.ImageHelper;

public final class MainCompanyFragment_MembersInjector implements MembersInjector<MainCompanyFragment> {
  private final Provider<AppThemeHelper> appThemeHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public MainCompanyFragment_MembersInjector(Provider<AppThemeHelper> appThemeHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.appThemeHelperProvider = appThemeHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<MainCompanyFragment> create(
      Provider<AppThemeHelper> appThemeHelperProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new MainCompanyFragment_MembersInjector(appThemeHelperProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(MainCompanyFragment instance) {
    // The inherited theme helper field is set by the base class's injector, so that assignment
    // stays in one place.
    BaseFragment_MembersInjector.injectAppThemeHelper(instance, appThemeHelperProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so imageHelper must stay visible to this package; being static, it
   * can be reused without a provider.
   */
  public static void injectImageHelper(MainCompanyFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
