/*
 * Returns SupportViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.support;

public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.support.SupportViewModel";
  }
}
