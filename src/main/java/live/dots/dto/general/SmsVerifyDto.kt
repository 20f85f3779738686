/*
 * Holds the data for an SMS code check and renders it through toString as a JSON object with
 * alphabetically ordered keys, with values inserted as they are.
 */
package live.dots.dto.general

data class SmsVerifyDto(
    val phoneNumber: String,
    val code: String,
    val timestamp: String,
    val v: String,
    val generalConsent: Boolean? = null,
    val personalDataUsageConsent: Boolean? = null,
    val thirdPartyDataUsageConsent: Boolean? = null,
    val marketingDataUsageConsent: Boolean? = null,
) {
    // JSON with keys in alphabetical order; consents that are null are left out.
    override fun toString(): String {
        // "code" sorts first, so it opens the object; each entry after it ends with a comma so the
        // next can follow.
        var json = "{\"code\":\"$code\","
        if (generalConsent != null) json += "\"generalConsent\":$generalConsent,"
        if (marketingDataUsageConsent != null) json += "\"marketingDataUsageConsent\":$marketingDataUsageConsent,"
        if (personalDataUsageConsent != null) json += "\"personalDataUsageConsent\":$personalDataUsageConsent,"
        // phoneNumber goes out under the key "phone", which sorts between the personal and
        // third-party consent keys.
        json += "\"phone\":\"$phoneNumber\","
        if (thirdPartyDataUsageConsent != null) json += "\"thirdPartyDataUsageConsent\":$thirdPartyDataUsageConsent,"
        // timestamp and v sort last, so they close the object with no trailing comma.
        json += "\"timestamp\":\"$timestamp\",\"v\":\"$v\"}"
        return json
    }
}
