/*
 * ServiceC implements this; Hilt_FcmMessagingService.inject casts its service component to it.
 */
package live.dots.data;

public interface FcmMessagingService_GeneratedInjector {
  void injectFcmMessagingService(FcmMessagingService fcmMessagingService);
}
