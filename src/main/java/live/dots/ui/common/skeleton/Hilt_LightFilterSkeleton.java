/*
 * Lets LightFilterSkeleton, a FrameLayout, receive its AppThemeHelper from Hilt while it is built.
 * inject resolves the view component through componentManager, casts it and injects the instance
 * once.
 */
package live.dots.ui.common.skeleton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LightFilterSkeleton extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager call, which construction makes right away.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_LightFilterSkeleton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, creating it first if it does not exist yet.
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so re-entering inject skips the second run.
      injected = true;
      ((LightFilterSkeleton_GeneratedInjector) this.generatedComponent()).injectLightFilterSkeleton(UnsafeCasts.<LightFilterSkeleton>unsafeCast(this));
    }
  }
}
