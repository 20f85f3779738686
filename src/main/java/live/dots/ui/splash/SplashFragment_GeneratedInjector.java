/*
 * Contract the component is cast to in Hilt_SplashFragment.inject(), so it can inject a
 * SplashFragment.
 */
package live.dots.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
