/*
 * Hilt_App casts the singleton component to this interface to inject App's fields.
 */
package live.dots;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
