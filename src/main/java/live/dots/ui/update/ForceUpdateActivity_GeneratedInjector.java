/*
 * Contract that Hilt_ForceUpdateActivity.inject() casts its component to, so it can inject a
 * ForceUpdateActivity.
 */
package live.dots.ui.update;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
