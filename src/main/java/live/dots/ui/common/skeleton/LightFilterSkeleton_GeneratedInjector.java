/*
 * Interface the view component implements so the base class can inject LightFilterSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface LightFilterSkeleton_GeneratedInjector {
  void injectLightFilterSkeleton(LightFilterSkeleton lightFilterSkeleton);
}
