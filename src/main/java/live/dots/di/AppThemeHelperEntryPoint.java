/*
 * Lets code without field injection get the singleton AppThemeHelper through EntryPoints.get on
 * the application.
 */
package live.dots.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import live.dots.utils.helpers.AppThemeHelper;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppThemeHelperEntryPoint {
  AppThemeHelper appThemeHelper();
}
