/*
 * An AppCompatEditText base that fills a DotsCashbackEditText's injected fields inside its own
 * constructor, before the subclass's initializers run. inject runs once, guarded by injected. It
 * asks a ViewComponentManager, created on first use, for the component and calls
 * injectDotsCashbackEditText on it.
 */
package live.dots.ui.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DotsCashbackEditText extends AppCompatEditText implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_DotsCashbackEditText(Context context, AttributeSet attrs) {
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
      ((DotsCashbackEditText_GeneratedInjector) this.generatedComponent()).injectDotsCashbackEditText(UnsafeCasts.<DotsCashbackEditText>unsafeCast(this));
    }
  }
}
