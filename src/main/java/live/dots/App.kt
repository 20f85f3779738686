/*
 * Application class; once startup injection has set appRepository, onCreate registers the app
 * token with it.
 */
package live.dots

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import live.dots.repository.AppRepository

@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var appRepository: AppRepository

    override fun onCreate() {
        super.onCreate()
        // This must come after super.onCreate(), which runs Hilt_App.inject; reading the lateinit
        // appRepository before that throws.
        appRepository.registerAppToken(this, false)
    }
}
