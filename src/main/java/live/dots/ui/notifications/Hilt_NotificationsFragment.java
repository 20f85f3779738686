/*
 * Base of NotificationsFragment: inject() casts generatedComponent() to
 * NotificationsFragment_GeneratedInjector and hands this fragment over.
 */
package live.dots.ui.notifications;

import dagger.hilt.internal.UnsafeCasts;

import live.dots.ui.common.base.BaseFragment;

public abstract class Hilt_NotificationsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, any later inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) this.generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }
}
