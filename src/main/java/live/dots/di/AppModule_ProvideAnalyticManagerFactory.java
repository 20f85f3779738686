/*
 * Static provision of the singleton AnalyticManager from the application Context; it throws rather
 * than return null.
 */
package live.dots.di;

import android.content.Context;
import dagger.internal.Preconditions;
import live.dots.analytic.AnalyticManager;

public final class AppModule_ProvideAnalyticManagerFactory {
  public static AnalyticManager provideAnalyticManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticManager(context));
  }
}
