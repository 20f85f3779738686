/*
 * Returns CourierTrackingViewModel's fully qualified class name as a fixed literal.
 */
package live.dots.ui.orders.tracking;

public final class CourierTrackingViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "live.dots.ui.orders.tracking.CourierTrackingViewModel";
  }
}
