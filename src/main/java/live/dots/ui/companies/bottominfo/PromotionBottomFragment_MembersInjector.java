/*
 * Static setters, one per injected field, each writing its dependency straight into the fragment's
 * field.
 */
package live.dots.ui.companies.bottominfo;

import live.dots.local.LocalStorageService;
import live.dots.utils.helpers.ImageHelper;

public final class PromotionBottomFragment_MembersInjector {
  public static void injectImageHelper(PromotionBottomFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLocalStorageService(PromotionBottomFragment instance, LocalStorageService localStorageService) {
    instance.localStorageService = localStorageService;
  }
}
