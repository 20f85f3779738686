/*
 * Returns NotificationsViewModel's fully qualified class name, the string key for its view model
 * binding.
 */
package live.dots.ui.notifications;

public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.notifications.NotificationsViewModel";
  }
}
