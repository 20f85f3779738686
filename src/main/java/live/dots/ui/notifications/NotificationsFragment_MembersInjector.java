/*
 * Static setters that assign NotificationsFragment's analyticManager and imageHelper fields
 * directly, one per property, so both lateinit properties must stay non-private.
 */
package live.dots.ui.notifications;

import live.dots.analytic.AnalyticManager;
import live.dots.utils.helpers.ImageHelper;

public final class NotificationsFragment_MembersInjector {
  public static void injectAnalyticManager(NotificationsFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectImageHelper(NotificationsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
