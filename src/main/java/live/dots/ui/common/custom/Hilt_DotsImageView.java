/*
 * Provides Hilt field injection for DotsImageView, an AppCompatImageView. Building the view runs
 * inject once; that step asks componentManager for the view component and injects the concrete
 * subclass.
 */
package live.dots.ui.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DotsImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Makes inject idempotent, so calling it again from an override has no effect.
   */
  private boolean injected;

  Hilt_DotsImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Every call routes through componentManager, which lazily creates the manager on its first
    // call.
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
      injected = true;
      ((DotsImageView_GeneratedInjector) this.generatedComponent()).injectDotsImageView(UnsafeCasts.<DotsImageView>unsafeCast(this));
    }
  }
}
