/*
 * Hilt_NotificationsFragment.inject() casts the component to this type to inject
 * NotificationsFragment.
 */
package live.dots.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
