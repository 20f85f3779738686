/*
 * Returns AppModule's Resources, Resources.getSystem(), after a null check.
 */
package live.dots.di;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory {
  public static Resources provideResources() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources());
  }
}
