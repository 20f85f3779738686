/*
 * Holds one static setter for each of FcmMessagingService's two injected fields and writes the
 * field directly; both must be set before onMessageReceived reads them.
 */
package live.dots.data;

import live.dots.utils.NotificationUtils;
import live.dots.utils.helpers.AppThemeHelper;

public final class FcmMessagingService_MembersInjector {
  public static void injectAppThemeHelper(FcmMessagingService instance, AppThemeHelper appThemeHelper) {
    instance.appThemeHelper = appThemeHelper;
  }

  public static void injectNotificationUtils(FcmMessagingService instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
