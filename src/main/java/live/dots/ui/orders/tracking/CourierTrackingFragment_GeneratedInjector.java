/*
 * Contract the component is cast to in Hilt_CourierTrackingFragment.inject(), so it can inject a
 * CourierTrackingFragment.
 */
package live.dots.ui.orders.tracking;

public interface CourierTrackingFragment_GeneratedInjector {
  void injectCourierTrackingFragment(CourierTrackingFragment courierTrackingFragment);
}
