/*
 * Static setter that assigns ReviewCompleteFragment.localStorageService directly, so that lateinit
 * property must stay non-private.
 */
package live.dots.ui.complete.review;

import live.dots.local.LocalStorageService;

public final class ReviewCompleteFragment_MembersInjector {
  public static void injectLocalStorageService(ReviewCompleteFragment instance, LocalStorageService localStorageService) {
    instance.localStorageService = localStorageService;
  }
}
