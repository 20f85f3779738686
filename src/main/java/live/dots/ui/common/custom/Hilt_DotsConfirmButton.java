/*
 * Gives an AppCompatButton Hilt field injection as soon as it is built from XML. The constructor
 * calls inject, which gets a view component through a lazily made manager and hands the concrete
 * DotsConfirmButton to that component.
 */
package live.dots.ui.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DotsConfirmButton extends AppCompatButton implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_DotsConfirmButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs inside the super constructor, so injected fields are set before any DotsConfirmButton
    // initializer or method reads them.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // The false argument asks for a view component without fragment bindings.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DotsConfirmButton_GeneratedInjector) this.generatedComponent()).injectDotsConfirmButton(UnsafeCasts.<DotsConfirmButton>unsafeCast(this));
    }
  }
}
