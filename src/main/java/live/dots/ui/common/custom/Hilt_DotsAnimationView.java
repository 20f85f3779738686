/*
 * A LottieAnimationView base that fills a DotsAnimationView's injected fields inside its own
 * constructor, before the subclass's initializers run. inject runs once, guarded by injected. It
 * asks a ViewComponentManager, created on first use, for the component and calls
 * injectDotsAnimationView on it.
 */
package live.dots.ui.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import com.airbnb.lottie.LottieAnimationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DotsAnimationView extends LottieAnimationView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_DotsAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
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
      // The flag is set before injecting, so a repeated or re-entrant call cannot inject twice.
      injected = true;
      ((DotsAnimationView_GeneratedInjector) this.generatedComponent()).injectDotsAnimationView(UnsafeCasts.<DotsAnimationView>unsafeCast(this));
    }
  }
}
