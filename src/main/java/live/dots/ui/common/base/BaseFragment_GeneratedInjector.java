/*
 * The single method through which Hilt fills a BaseFragment's fields.
 */
package live.dots.ui.common.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
