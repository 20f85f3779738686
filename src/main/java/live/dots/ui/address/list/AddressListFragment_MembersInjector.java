/*
 * Assigns the analytics manager to an address list fragment's injected field, which therefore
 * cannot be private.
 */
package live.dots.ui.address.list;

import live.dots.analytic.AnalyticManager;

public final class AddressListFragment_MembersInjector {
  public static void injectAnalyticManager(AddressListFragment instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
