/*
 * Static setter that writes the local storage service into the fragment's injected field.
 */
package live.dots.ui.companies.bottominfo.rating;

import live.dots.local.LocalStorageService;

public final class RatingBottomFragment_MembersInjector {
  public static void injectLocalStorageService(RatingBottomFragment instance, LocalStorageService localStorageService) {
    instance.localStorageService = localStorageService;
  }
}
