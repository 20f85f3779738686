/*
 * Interface the view component implements so the base class can inject ItemSkeleton.
 */
package live.dots.ui.common.skeleton;

public interface ItemSkeleton_GeneratedInjector {
  void injectItemSkeleton(ItemSkeleton itemSkeleton);
}
