/*
 * Contract the component is cast to in Hilt_ProfileFragment.inject(), so it can inject a
 * ProfileFragment.
 */
package live.dots.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
