/*
 * Hilt_MainActivity.inject() casts the component to this type to inject MainActivity.
 */
package live.dots.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
