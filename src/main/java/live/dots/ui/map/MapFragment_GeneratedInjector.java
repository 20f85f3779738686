/*
 * Hilt_MapFragment.inject() casts the component to this type to inject MapFragment.
 */
package live.dots.ui.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
