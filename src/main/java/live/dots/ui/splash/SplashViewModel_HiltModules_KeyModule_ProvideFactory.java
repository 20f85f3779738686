/*
 * Returns SplashViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.splash.SplashViewModel";
  }
}
