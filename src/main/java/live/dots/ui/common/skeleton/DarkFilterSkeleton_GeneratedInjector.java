/*
 * Interface the view component implements so the base class can inject DarkFilterSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface DarkFilterSkeleton_GeneratedInjector {
  void injectDarkFilterSkeleton(DarkFilterSkeleton darkFilterSkeleton);
}
