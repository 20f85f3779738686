/*
 * Contract the component is cast to in Hilt_SupportFragment.inject(), so it can inject a
 * SupportFragment.
 */
package live.dots.ui.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
