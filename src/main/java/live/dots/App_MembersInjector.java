/*
 * Writes App.appRepository directly; App.onCreate reads that field right after injection.
 */
package live.dots;

import live.dots.repository.AppRepository;

public final class App_MembersInjector {
  public static void injectAppRepository(App instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
