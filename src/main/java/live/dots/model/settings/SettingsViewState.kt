/*
 * What the settings screen shows for the language: the current language's name and whether the
 * language list can be opened.
 */
package live.dots.model.settings

data class SettingsViewState(
    val currentLangName: String,
    val shouldShowLangsDropdown: Boolean
)
