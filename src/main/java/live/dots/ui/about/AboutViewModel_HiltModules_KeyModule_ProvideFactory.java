/*
 * Supplies the about view model's fully qualified class name as its key among the view models.
 */
package live.dots.ui.about;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.about.AboutViewModel";
  }
}
