/*
 * Interface the view component implements so the base class can inject MarkerSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface MarkerSkeleton_GeneratedInjector {
  void injectMarkerSkeleton(MarkerSkeleton markerSkeleton);
}
