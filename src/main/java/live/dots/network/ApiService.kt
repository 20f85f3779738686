/*
 * Declares the backend's HTTP endpoints as suspending Retrofit calls, so each request runs on the
 * caller's coroutine and reports failure by throwing. Calls tied to a user take the token in the
 * Authorization header. Account and catalogue calls take the account, city or point as query
 * parameters. Repositories map the DTOs returned here into models.
 */
package live.dots.network

import live.dots.dto.address.AddressTypeDto
import live.dots.dto.address.AddressValidationDto
import live.dots.dto.address.AddressValidationRequestDto
import live.dots.dto.cart.CartInfoDto
import live.dots.dto.cart.CartRequestDto
import live.dots.dto.city.CityDto
import live.dots.dto.company.CompanyDto
import live.dots.dto.item.ItemDto
import live.dots.dto.profile.UserStateDto
import live.dots.dto.settings.AccountIntegrationsDto
import live.dots.dto.settings.AccountSettingsResponseDto
import live.dots.dto.settings.LangListDto
import live.dots.dto.settings.WelcomeDataDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * When cityId, lat or lng is null, Retrofit leaves that query parameter out of the URL, and
 * getCompany depends on this to get every delivery type. Methods with no return type expect an
 * empty body. Any non-2xx status is thrown as an HttpException. The token goes into the header
 * exactly as passed, with no prefix added here.
 */
interface ApiService {

    /** The account's settings, its languages and the mono company of the given city. */
    @GET("api/v1/settings")
    suspend fun getSettingsResponse(
        @Query("account") account: String,
        @Query("cityId") cityId: String?,
        @Query("lang") lang: String
    ): AccountSettingsResponseDto

    /** The account's integrations (pusher may be null). */
    @GET("api/v1/integrations")
    suspend fun getAccountIntegrations(@Query("account") account: String): AccountIntegrationsDto

    /** The languages offered to the user, the current one flagged. */
    @GET("api/v1/langs")
    suspend fun getUserLangList(
        @Header("Authorization") token: String,
        @Query("locale") locale: String
    ): LangListDto

    /** Stores the user's language ({"lang": code}); empty answer. */
    @PUT("api/v1/user/lang")
    suspend fun updateLang(@Header("Authorization") token: String, @Body body: Map<String, String>)

    /** The intro screen's texts and image. */
    @GET("api/v1/welcome")
    suspend fun getWelcomeData(): WelcomeDataDto

    /** Registers the device's push token; empty answer. */
    @POST("api/v1/devices")
    suspend fun sendDeviceToken(@Body body: HashMap<String, Any>)

    /** Every city of the account. */
    @GET("api/v1/cities")
    suspend fun getCities(): List<CityDto>

    /**
     * One company with its categories and items; deliveryTypes are those available at the given
     * point (all of the company's when no point is given, none when it is out of the zone).
     */
    @GET("api/v1/companies/{companyId}")
    suspend fun getCompany(
        @Path("companyId") companyId: String,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): CompanyDto

    /** One item of a company's menu. */
    @GET("api/v1/companies/{companyId}/items/{itemId}")
    suspend fun getCompanyItem(@Path("companyId") companyId: String, @Path("itemId") itemId: String): ItemDto

    /** One recommended item, whatever its company. */
    @GET("api/v1/items/{itemId}")
    suspend fun getItem(@Path("itemId") itemId: String): ItemDto

    /** The address types (id equals position) offered in a city. */
    @GET("api/v1/address-types")
    suspend fun getAddressTypes(@Query("cityId") cityId: String?): List<AddressTypeDto>

    /** Geocodes an address and tells its city and whether it can be delivered to. */
    @POST("api/v1/address/validate")
    suspend fun validateAddress(@Body body: AddressValidationRequestDto): AddressValidationDto

    /** Deletes the user's account; empty answer. */
    @DELETE("api/v1/user")
    suspend fun deleteUser(@Header("Authorization") token: String)

    /** The user's unread notifications and active orders counts. */
    @GET("api/v1/user/state")
    suspend fun getUserState(@Header("Authorization") token: String): UserStateDto

    /** The packages, recommended items and popup message for a cart. */
    @POST("api/v1/cart")
    suspend fun getCartInfo(@Body body: CartRequestDto): CartInfoDto
}
