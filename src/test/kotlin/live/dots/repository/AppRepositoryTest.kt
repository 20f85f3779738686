/*
 * Tests AppRepository as the app's component injects it, talking to the ApiServer from the stubs
 * package. The calls are linked through shared state: the city id and app token set on
 * LocalStorageService change the requests, and the results are read back through stored(), which
 * snapshots the app's preference DataStore. A second class restarts the server on edited data,
 * with no main language and empty integrations, to check the failure and empty cases.
 */
package live.dots.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.dots.AppRobolectricTest
import live.dots.local.LocalStorageService
import live.dots.stubs.ApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** AppRepository as the app's component builds it, against the API stand-in. */
class AppRepositoryTest : AppRobolectricTest() {

    /**
     * Getters read from the app on each access, so every test gets the instance its own app built.
     */
    val repository get() = app.appRepository
    /**
     * Looks up LocalStorageService in the singleton component by the name of its provider.
     */
    val storage get() = singleton<LocalStorageService>("provideLocalStorageServiceProvider")

    @Test
    fun settingsAreAskedForTheStoredCityAndEverySettingIsStored() = runBlocking<Unit> {
        storage.setCurrentCityId("c1")
        // The result is the chosen language code; "uk" is offered, so it is kept.
        assertEquals("uk", repository.getSettingsResponse("security", "uk"))
        val rules = JsonParser.parseString(stored()["rules_link_by_langs"] as String).asJsonObject
        assertEquals("https://example.com/uk/terms", rules["termsOfUse"].asJsonObject["uk"].asString)
        assertEquals("https://example.com/en/privacy", rules["privacyPolicy"].asJsonObject["en"].asString)
        // Apart from the rules JSON and the app token, the stored map must match exactly, so a new
        // or renamed key fails here; mono_city_id is stored as an empty string and city_id repeats
        // the stored city.
        assertEquals(mapOf(
            "phone_mask" to "+38 (###) ###-##-##", "phone_digits_count" to 12, "gdpr_mode" to 1,
            "is_cashback_available" to true, "min_cashback_charge_amount" to 10.0, "mono_city_id" to "",
            "horizontal_logo_for_menu" to "https://example.com/images/logo-horizontal.png",
            "is_companies_zoning_active" to true, "mono_company_in_city_id" to "co1",
            "lang_code" to "uk", "lang_locale" to "uk", "lang_name" to "Ukrainian", "langs_count" to 2,
            "primary_color" to "#D84315", "accent_color" to "#FF6F00", "element_text_color" to "#FFFFFF",
            "main_text_color_light" to "#212121", "main_text_color_dark" to "#FAFAFA",
            "background_color_light" to "#F5F5F5", "background_color_dark" to "#121212",
            "blocks_color_light" to "#FFFFFF", "blocks_color_dark" to "#1E1E1E", "city_id" to "c1"
        ), stored() - "rules_link_by_langs" - "app_token")

        // A city without a mono company, a language not offered: the main language fills in.
        storage.setCurrentCityId("c2")
        // "fr" is not offered, so the main language, "en", is returned and stored, and because c2
        // has no mono company its stored id goes back to null.
        assertEquals("en", repository.getSettingsResponse("security", "fr"))
        assertNull(storage.getMonoCompanyInCityId())
        assertEquals(listOf("en", "en", "English"), listOf("lang_code", "lang_locale", "lang_name").map { stored()[it] })
    }

    @Test
    fun integrationsStoreThePusherAndAFailureKeepsIt() = runBlocking<Unit> {
        repository.getAccountIntegrations("security")
        val pusher = """{"key":"stand-in-key","cluster":"eu"}"""
        assertEquals(pusher, stored()["pusher_integration"])
        // This account is unknown to the server; the value stored by the previous call stays
        // instead of being cleared.
        repository.getAccountIntegrations("unknown-account")
        assertEquals(pusher, stored()["pusher_integration"])
    }

    @Test
    fun languagesAndWelcomeData() = runBlocking<Unit> {
        // Without a token, the requested locale decides which language is current.
        assertEquals(listOf("en" to false, "uk" to true), repository.loadLangs("", "uk").map { it.code to it.isCurrent })
        storage.setAppToken("test-token")
        // With a token, the current flag follows what the server holds for the account, "en" here,
        // not the locale passed in.
        assertEquals("en", repository.loadLangs("test-token", "uk").single { it.isCurrent }.code)
        repository.updateCurrentLang("uk")
        // After updateCurrentLang, the server marks "uk" as current even though "en" is asked for.
        assertEquals("uk", repository.loadLangs("test-token", "en").single { it.isCurrent }.code)

        val welcome = repository.getWelcomeData()
        assertEquals("Food from the places you like", welcome.title)
        assertEquals("Choose your city and order in a few taps.", welcome.description)
        assertEquals("https://example.com/images/welcome.png", welcome.image)
    }

    @Test
    fun registerAppTokenSkipsAStoredTokenUnlessRefreshingAndReturnsQuietlyWithoutFirebase() {
        // With no Firebase app, every call returns without throwing, with or without a stored
        // token, and no device reaches the server.
        listOf(false, true).forEach { repository.registerAppToken(app, it) }
        storage.setAppToken("test-token")
        listOf(false, true).forEach { repository.registerAppToken(app, it) }
        assertTrue(server.devices.isEmpty())

        // With a Firebase app but no Messaging component on this host, asking for the token fails.
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build()
        FirebaseApp.initializeApp(app, options)
        try {
            val asksMessaging = { refresh: Boolean ->
                runCatching { repository.registerAppToken(app, refresh) }.exceptionOrNull()?.message ==
                    "Firebase Messaging component is not present"
            }
            // A stored token with no refresh returns before Messaging is asked; a refresh asks it
            // and fails.
            assertEquals(listOf(false, true), listOf(asksMessaging(false), asksMessaging(true)))
            storage.setAppToken(null)
            // Once the token is cleared, even a call without refresh asks Messaging.
            assertTrue(asksMessaging(false))
        } finally {
            // Deleting the default FirebaseApp keeps later tests from starting with it already
            // initialized.
            FirebaseApp.getInstance().delete()
        }
    }
}

/** The stand-in's data without a main language and without a pusher integration. */
class AppRepositoryWithoutMainLanguageTest : AppRobolectricTest() {

    /**
     * The server is started once for this class, on data edited before it is loaded.
     */
    companion object {
        lateinit var otherServer: ApiServer

        @JvmStatic
        @BeforeClass
        fun startOtherServer() {
            val data = JsonParser.parseString(File("stubs/server/api-data.json").readText()).asJsonObject
            // Every language gets isMain false, so none is main, and integrations becomes an empty
            // object.
            data["langs"].asJsonArray.forEach { it.asJsonObject.addProperty("isMain", false) }
            data.add("integrations", JsonObject())
            val file = File.createTempFile("api-data", ".json").apply { deleteOnExit() }
            file.writeText(data.toString())
            otherServer = ApiServer(file)
            // Port 0 lets the system pick a free port; start returns the base URL, which is put
            // into the live.dots.api.url property.
            System.setProperty("live.dots.api.url", otherServer.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopOtherServer() = otherServer.stop()
    }

    @Test
    fun settingsWithoutAMainLanguageThrowAndAnAbsentPusherIsStoredEmpty() = runBlocking<Unit> {
        val repository = app.appRepository
        // With no main language the settings call throws NoSuchElementException, and nothing is
        // stored, not even the phone mask.
        assertThrows(NoSuchElementException::class.java) { runBlocking { repository.getSettingsResponse("security", "uk") } }
        assertNull(stored()["phone_mask"])
        assertNull(stored()["pusher_integration"])
        repository.getAccountIntegrations("security")
        // Before the call the key is missing; an absent pusher integration is then stored as an
        // empty string, not left out.
        assertEquals("", stored()["pusher_integration"])
    }
}

/** Everything the app has stored, by key name. */
fun AppRobolectricTest.stored() = runBlocking {
    // Takes the first emitted snapshot of the singleton DataStore and keys it by preference name,
    // so the values are whatever the app last wrote.
    singleton<DataStore<Preferences>>("provideDataStoreProvider").data.first().asMap().mapKeys { it.key.name }
}
