/*
 * Declares the one call that fills a DotsGeneralToolbar's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsGeneralToolbar_GeneratedInjector {
  void injectDotsGeneralToolbar(DotsGeneralToolbar dotsGeneralToolbar);
}
