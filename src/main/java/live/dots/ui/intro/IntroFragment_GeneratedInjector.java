/*
 * Hilt_IntroFragment.inject() casts the component to this type to inject IntroFragment.
 */
package live.dots.ui.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
