/*
 * Returns ProfileViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.profile;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.profile.ProfileViewModel";
  }
}
