/*
 * Plain JVM tests of models: the JSON that SmsVerifyDto prints, Modifier equality and hashing, the
 * fields that row models copy from Modifier, Item and CompanyShort, and the mapping of Gson-parsed
 * AccountSettingsDto through toModel. Inputs are built inline and outputs are gathered into lists
 * in a fixed order, so one assertion covers every field and a mismatch shows the position that
 * differs.
 */
package live.dots.model

import com.google.gson.Gson
import live.dots.dto.general.SmsVerifyDto
import live.dots.dto.settings.AccountSettingsDto
import live.dots.mapper.toModel
import live.dots.model.company.CompanyShort
import live.dots.model.item.Item
import live.dots.model.item.modifiers.Modifier
import live.dots.model.item.modifiers.ModifierGroup
import live.dots.ui.models.company.CompanyShortModel
import live.dots.ui.models.item.GridItemModel
import live.dots.ui.models.item.ItemModel
import live.dots.ui.models.item.ModifierModel
import live.dots.ui.models.item.MonoModifierModel
import live.dots.ui.models.item.MultiModifierModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ModelsTest {

    @Test
    fun smsVerifyJsonHasSortedKeysAndLeavesOutNullConsents() {
        // The keys come out in alphabetical order; of the four trailing booleans, the two true
        // values appear as the general and personal consents and the two false ones as the
        // marketing and third-party consents.
        assertEquals(
            """{"code":"1234","generalConsent":true,"marketingDataUsageConsent":false,"personalDataUsageConsent":true,""" +
                """"phone":"+380501112233","thirdPartyDataUsageConsent":false,"timestamp":"17","v":"2"}""",
            SmsVerifyDto("+380501112233", "1234", "17", "2", true, true, false, false).toString()
        )
        // Only the personal consent is given, and false is still written; the consents left at
        // their defaults are omitted from the JSON, not written as null.
        assertEquals(
            """{"code":"1234","personalDataUsageConsent":false,"phone":"+380501112233","timestamp":"17","v":"2"}""",
            SmsVerifyDto("+380501112233", "1234", "17", "2", personalDataUsageConsent = false).toString()
        )
    }

    @Test
    fun modifiersAreEqualByEveryFieldIncludingCount() {
        val modifier = Modifier("m1", "Big", 30.0, "g1", 0, 1)
        val same = Modifier("m1", "Big", 30.0, "g1", 0, 1)
        assertEquals(modifier, same)
        assertEquals(modifier.hashCode(), same.hashCode())
        // Each entry differs from the reference in exactly one constructor argument, so equality
        // and the hash code have to take every field into account, including the last argument,
        // count.
        listOf(
            Modifier("m2", "Big", 30.0, "g1", 0, 1), Modifier("m1", "Small", 30.0, "g1", 0, 1),
            Modifier("m1", "Big", 31.0, "g1", 0, 1), Modifier("m1", "Big", 30.0, "g2", 0, 1),
            Modifier("m1", "Big", 30.0, "g1", 1, 1), Modifier("m1", "Big", 30.0, "g1", 0, 2)
        ).forEach {
            assertNotEquals(modifier, it)
            assertNotEquals(modifier.hashCode(), it.hashCode())
        }
        val set = hashSetOf(modifier)
        // count is mutable and part of hashCode, so changing it after insertion moves the hash and
        // the set no longer finds the same object.
        modifier.count = 2
        assertFalse(modifier in set)
    }

    @Test
    fun modifierRowsTakeTheModifierAndTheirDefaults() {
        val modifier = Modifier("m1", "Big", 30.0, "g1", 1, 3)
        // Lists the properties shared by every ModifierModel in one fixed order so rows of both
        // kinds can be compared in a single assertion.
        fun ModifierModel.fields() = listOf(id, title, price, count, type, modifiersGroupId, isChecked)

        // With no flag, a mono row is checked only at index 0; its count is 1 and the modifier's
        // type of 1 is kept, whatever the modifier's count.
        assertEquals(listOf("m1", "Big", 30.0, 1, 1, "g1", true), MonoModifierModel(0, modifier).fields())
        assertEquals(listOf("m1", "Big", 30.0, 1, 1, "g1", false), MonoModifierModel(1, modifier).fields())
        // An explicit flag overrides the index default in both directions.
        assertEquals(false, MonoModifierModel(0, modifier, false).isChecked)
        assertEquals(true, MonoModifierModel(2, modifier, true).isChecked)

        // The one-argument multi row is unchecked with count 1, while passing the flag keeps the
        // modifier's count of 3 whether the flag is true or false.
        assertEquals(listOf("m1", "Big", 30.0, 1, 1, "g1", false), MultiModifierModel(modifier).fields())
        assertEquals(listOf("m1", "Big", 30.0, 3, 1, "g1", true), MultiModifierModel(modifier, true).fields())
        assertEquals(listOf(3, false), MultiModifierModel(modifier, false).let { listOf(it.count, it.isChecked) })
    }

    @Test
    fun itemAndCompanyRowsCopyTheirModel() {
        // The eleven positional arguments end with count 2, which the expected list places after
        // promoPrice; the promo label moves after the availability flag and the groups shrink to
        // their ids.
        val item = Item(
            "i1", "Margherita", "Tomato", "https://img/i1.png", "450 g", 150.0, 120.0, "-20%", false,
            listOf(ModifierGroup("g1", "Size", 0, emptyList()), ModifierGroup("g2", "Extras", 1, emptyList())),
            null, null, null, 2
        )
        val expected = listOf("i1", "Margherita", "Tomato", "https://img/i1.png", "450 g", 150.0, 120.0, 2, false, "-20%", listOf("g1", "g2"))
        // Both row types have to copy the same eleven fields in the same way, so the one expected
        // list serves both.
        GridItemModel(item).run {
            assertEquals(expected, listOf(id, name, description, imgUrl, measureText, price, promoPrice, count, isAvailableToOrder, promoLabelText, modifierGroupsIds))
        }
        ItemModel(item).run {
            assertEquals(expected, listOf(id, name, description, imgUrl, measureText, price, promoPrice, count, isAvailableToOrder, promoLabelText, modifierGroupsIds))
        }

        val company = CompanyShort("co1", "Pizza Place", "https://img/co1.png", 4.7, 2, "30-40 min", "from 40 UAH", "-10%", true, false, "kyiv")
        // The schedule text is not part of CompanyShort; it is passed separately and comes last in
        // the compared list.
        CompanyShortModel(company, "Opens at 10:00").run {
            assertEquals(
                listOf("co1", "Pizza Place", "https://img/co1.png", 4.7, 2, "30-40 min", "from 40 UAH", "-10%", true, false, "kyiv", "Opens at 10:00"),
                listOf(id, name, image, rating, status, deliveryTimeText, deliveryPriceText, promoLabelText, isOnlinePaymentActive, isTerminalPaymentActive, cityUrl, scheduleText)
            )
        }
    }

    @Test
    fun accountSettingsMapFromTheirJson() {
        // The same appearances block goes into both documents, so the full and the bare parse
        // differ only in the optional keys.
        val colors = """"appearances":{"colors":{"primaryColor":"#111111","accentColor":"#222222","elementTextColor":"#333333",""" +
            """"lightTheme":{"primaryTextColor":"#444444","backgroundColor":"#555555","blockColor":"#666666"},""" +
            """"darkTheme":{"primaryTextColor":"#777777","backgroundColor":"#888888","blockColor":"#999999"}}}"""
        // Gson fills the DTO from the JSON and toModel maps it; the nested gdpr mode of 2 and the
        // rules maps come through unchanged.
        val full = Gson().fromJson(
            """{"phoneMask":"+38 (###)","phoneDigitsCount":12,"isCashbackAvailable":true,"minCashbackChargeAmount":10.5,""" +
                """"monoCityId":"c1","gdpr":{"privacyDataUsageMode":2},$colors,"rulesUrlsByLangs":{"privacyPolicy":{"en":"p"},""" +
                """"termsOfUse":{"uk":"t"}},"horizontalLogoForMenu":"logo","isCompaniesZoningActive":true}""",
            AccountSettingsDto::class.java
        ).toModel()
        full.run {
            assertEquals(listOf("+38 (###)", 12, true, 10.5, "c1", 2, "logo", true),
                listOf(phoneMask, phoneDigitsCount, isCashbackAvailable, minCashbackChargeAmount, monoCityId, gdpr.privacyDataUsageMode, horizontalLogoForMenu, isCompaniesZoningActive))
            assertEquals(mapOf("en" to "p"), rulesUrlsByLangs!!.privacyPolicy)
            assertEquals(mapOf("uk" to "t"), rulesUrlsByLangs!!.termsOfUse)
            appearances.colors.run {
                assertEquals(listOf("#111111", "#222222", "#333333", "#444444", "#555555", "#666666", "#777777", "#888888", "#999999"),
                    listOf(primaryColor, accentColor, elementTextColor, lightTheme.primaryTextColor, lightTheme.backgroundColor,
                        lightTheme.blockColor, darkTheme.primaryTextColor, darkTheme.backgroundColor, darkTheme.blockColor))
            }
        }
        val bare = Gson().fromJson(
            """{"phoneMask":"#","phoneDigitsCount":1,"isCashbackAvailable":false,"minCashbackChargeAmount":0,""" +
                """"gdpr":{"privacyDataUsageMode":0},$colors,"isCompaniesZoningActive":false}""",
            AccountSettingsDto::class.java
        ).toModel()
        // Keys absent from the JSON map to null, not to empty values or defaults.
        assertEquals(listOf(null, null, null), listOf(bare.monoCityId, bare.rulesUrlsByLangs, bare.horizontalLogoForMenu))
    }
}
