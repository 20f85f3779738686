/*
 * Builds Resources in a stored language by reading the DataStore preferences file straight from
 * disk, without starting DataStore.
 */
package live.dots.utils.helpers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.Locale
import live.dots.local.LocalStorageService

object LanguageHelper {

    /**
     * The app's resources in the stored language (the device's when none is stored). A caller
     * holds only a Context, so LocalStorageService's settings file is read for its language key.
     */
    fun setResources(context: Context): Resources {
        val file = context.preferencesDataStoreFile(LocalStorageService.FILE_NAME)
        val locale = if (file.exists()) {
            // The file is parsed as the preferences protobuf and the value under the language
            // key's name is read as a string; a missing key gives null.
            file.inputStream().use { PreferencesProto.PreferenceMap.parseFrom(it) }
                .preferencesMap[LocalStorageService.LANG_LOCALE.name]?.string
        } else null
        if (locale.isNullOrEmpty()) return context.resources
        val configuration = Configuration(context.resources.configuration)
        // Underscores become hyphens for the language tag, e.g. "uk_UA" becomes "uk-UA". Changing
        // a copy of the configuration leaves the context's own configuration untouched.
        configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')))
        return context.createConfigurationContext(configuration).resources
    }
}
