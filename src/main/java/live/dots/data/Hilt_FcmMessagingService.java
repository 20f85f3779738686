/*
 * Base class of FcmMessagingService that creates its service component on first use and injects
 * the service in onCreate. componentManager() builds a ServiceComponentManager for this service,
 * which derives ServiceC from the application's component. inject casts the result to
 * FcmMessagingService_GeneratedInjector.
 */
package live.dots.data;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a fully built manager visible to the
    // unlocked read, and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FcmMessagingService_GeneratedInjector) this.generatedComponent()).injectFcmMessagingService(UnsafeCasts.<FcmMessagingService>unsafeCast(this));
    }
  }
}
