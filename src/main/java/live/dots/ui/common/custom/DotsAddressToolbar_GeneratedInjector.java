/*
 * Declares the one call that fills a DotsAddressToolbar's injected fields from a component.
 */
package live.dots.ui.common.custom;

public interface DotsAddressToolbar_GeneratedInjector {
  void injectDotsAddressToolbar(DotsAddressToolbar dotsAddressToolbar);
}
