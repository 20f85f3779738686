/*
 * Which colour theme the app uses: always light, always dark, or following the system setting.
 */
package live.dots.model.settings

enum class AppThemeMode {
    LightMode,
    DarkMode,
    SystemMode
}
