/*
 * Interface the view component implements so the base class can inject DarkImageSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface DarkImageSkeleton_GeneratedInjector {
  void injectDarkImageSkeleton(DarkImageSkeleton darkImageSkeleton);
}
