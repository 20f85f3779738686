/*
 * Builds the singleton network stack: one OkHttpClient whose interceptor adds auth and language
 * headers, and one Gson-backed Retrofit ApiService on top of it. The token and the language are
 * read from LocalStorageService on every request, so a new value applies to the next call without
 * rebuilding the client.
 */
package live.dots.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import live.dots.local.LocalStorageService
import live.dots.network.ApiService
import live.dots.utils.UserSessionHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * The API address; points at this machine unless the system property says otherwise.
     */
    private val baseUrl: String
        get() = System.getProperty("live.dots.api.url", "http://127.0.0.1:8080/")

    @Provides
    @Singleton
    fun provideOkHttpClient(
        localStorageService: LocalStorageService,
        context: Context,
        userSessionHelper: UserSessionHelper
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            // Each request carries the stored token and the current language.
            val request = chain.request()
            // newBuilder starts from the original request, so any header not touched below passes
            // through unchanged.
            val builder = request.newBuilder()
            val token = localStorageService.getAppToken()
            // An Authorization header already on the request is kept. The stored token is added
            // only when it is non-empty and no such header exists.
            if (!token.isNullOrEmpty() && request.header("Authorization") == null) {
                builder.header("Authorization", token)
            }
            val lang = localStorageService.getCurrentLangCode()
            if (!lang.isNullOrEmpty()) {
                // A null or empty code leaves any Accept-Language header already on the request as
                // it is.
                builder.header("Accept-Language", lang)
            }
            chain.proceed(builder.build())
        }
        .build()

    /**
     * baseUrl is read once, when this singleton is first built, and ApiService paths resolve
     * against it. Retrofit rejects a base URL that does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
