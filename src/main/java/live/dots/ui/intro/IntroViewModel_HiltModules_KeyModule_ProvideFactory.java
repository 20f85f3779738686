/*
 * Returns IntroViewModel's fully qualified class name, the string key for its view model binding.
 */
package live.dots.ui.intro;

public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.intro.IntroViewModel";
  }
}
