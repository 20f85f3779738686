/*
 * Static setters that assign MapFragment's analyticManager and localStorageService fields
 * directly, one per property, so both lateinit properties must stay non-private.
 */
package live.dots.ui.map;

import live.dots.analytic.AnalyticManager;
import live.dots.local.LocalStorageService;

public final class MapFragment_MembersInjector {
  public static void injectAnalyticManager(MapFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectLocalStorageService(MapFragment instance, LocalStorageService localStorageService) {
    instance.localStorageService = localStorageService;
  }
}
