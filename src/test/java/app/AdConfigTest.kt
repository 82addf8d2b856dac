/*
 * Checks AdConfig against configs saved with storeAdConfig: the stored JSON read back, entry
 * lookup by company and slot code, numeric adType codes per company, and debug test ids. The
 * admob, facebook, pangle and ironsource lists are read for GOOGLE, FACEBOOK, TT and IS.
 */
package app

import ad.core.AdConfig
import ad.core.AdConfig.AdCompany
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zzhstudio.adcore.AdLoadHelper.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun debugOff() = AdConfig.setDebug(false)

    @Test
    fun savedConfigIsReadBackAndLookedUp() {
        val json = """{"admob":[{"posCode":"P10","appId":"a","adId":"g1","adType":3,"showLimit":{"maxShowCount":2}}],"adClickLimit":4}"""
        storeAdConfig(json)
        // With the cached data cleared, getConfigData rebuilds it from storage; comparing JSON
        // trees shows that every field, nested showLimit included, survives the round trip.
        AdConfig.adConfigData = null
        assertEquals(JsonParser().parse(json), Gson().toJsonTree(AdConfig.getConfigData(context)))
        assertEquals("g1", AdConfig.getAdId(AdCompany.GOOGLE, "P10"))
        // adType 3 under admob means GOOGLE_BANNER, as in the table of typeCodesMapPerCompany.
        assertEquals(AdType.GOOGLE_BANNER, AdConfig.getAdType(AdCompany.GOOGLE, "P10"))
        assertEquals(2, AdConfig.getAdShowLimit(AdCompany.GOOGLE, "P10")!!.maxShowCount)
    }

    @Test
    fun lookupTakesTheFirstMatchOfTheCompanysOwnList() {
        storeAdConfig(
            """{"admob":[{"posCode":"P10","adId":"g"}],"facebook":[{"posCode":"P20","adId":"f1"},{"posCode":"P20","adId":"f2"}],
               "pangle":[{"posCode":"P10","adId":"t"}],"ironsource":[{"posCode":"P10","adId":"i"}]}"""
        )
        // Two FACEBOOK entries share P20 and the first, f1, wins; P10 exists only in other
        // companies' lists, so FACEBOOK finds none.
        assertEquals("f1", AdConfig.getAdConfig(AdCompany.FACEBOOK, "P20")!!.adId)
        assertNull(AdConfig.getAdConfig(AdCompany.FACEBOOK, "P10"))
        assertEquals("t", AdConfig.getAdConfig(AdCompany.TT, "P10")!!.adId)
        assertEquals("i", AdConfig.getAdConfig(AdCompany.IS, "P10")!!.adId)
        // An unknown code gives an empty id, not null; a missing showLimit and an unknown code
        // both give a null limit.
        assertEquals("", AdConfig.getAdId(AdCompany.GOOGLE, "P99"))
        assertNull(AdConfig.getAdShowLimit(AdCompany.GOOGLE, "P10"))
        assertNull(AdConfig.getAdShowLimit(AdCompany.GOOGLE, "P99"))
    }

    @Test
    fun typeCodesMapPerCompany() {
        val expected = mapOf(
            AdCompany.GOOGLE to listOf(AdType.GOOGLE_NATIVE, AdType.GOOGLE_INTERSTITIAL, AdType.GOOGLE_BANNER, AdType.GOOGLE_NATIVE_BANNER, AdType.GOOGLE_OPEN, AdType.GOOGLE_REWARDED, AdType.NONE),
            AdCompany.FACEBOOK to listOf(AdType.FACEBOOK_NATIVE, AdType.FACEBOOK_INTERSTITIAL, AdType.FACEBOOK_BANNER, AdType.FACEBOOK_NATIVE_BANNER, AdType.NONE, AdType.NONE, AdType.NONE),
            AdCompany.TT to listOf(AdType.NONE, AdType.TT_FULL_VIDEO, AdType.TT_BANNER, AdType.NONE, AdType.NONE, AdType.NONE, AdType.NONE),
            AdCompany.IS to listOf(AdType.NONE, AdType.IS_INTERSTITIAL, AdType.IS_BANNER, AdType.NONE, AdType.NONE, AdType.NONE, AdType.NONE)
        )
        // Codes 1 to 7 each get an entry, so C2 carries adType 2, which the table reads as
        // GOOGLE_INTERSTITIAL, FACEBOOK_INTERSTITIAL, TT_FULL_VIDEO and IS_INTERSTITIAL; 7 is NONE
        // for all.
        val entries = (1..7).joinToString(",") { """{"posCode":"C$it","adId":"id$it","adType":$it}""" }
        storeAdConfig("""{"admob":[$entries],"facebook":[$entries],"pangle":[$entries],"ironsource":[$entries]}""")
        for ((company, types) in expected) {
            assertEquals(company.name, types, (1..7).map { AdConfig.getAdType(company, "C$it") })
        }
        assertEquals(AdType.NONE, AdConfig.getAdType(AdCompany.GOOGLE, "missing"))
    }

    @Test
    fun debugSwapsOnlyGoogleIdsForTestIds() {
        val entries = (1..6).joinToString(",") { """{"posCode":"C$it","adId":"id$it","adType":$it}""" }
        // Entry N has adType 2 but no adId, showing that debug mode swaps ids but never invents
        // one.
        storeAdConfig("""{"admob":[$entries,{"posCode":"N","adType":2}],"facebook":[$entries]}""")
        AdConfig.setDebug(true)
        // Type 4 also gets the native test id, so types 1 and 4 share it.
        assertEquals(
            listOf(AdConfig.GOOGLE_TEST_NATIVE, AdConfig.GOOGLE_TEST_INTERSTITIAL, AdConfig.GOOGLE_TEST_BANNER,
                AdConfig.GOOGLE_TEST_NATIVE, AdConfig.GOOGLE_TEST_OPEN, AdConfig.GOOGLE_TEST_REWARDED),
            (1..6).map { AdConfig.getAdId(AdCompany.GOOGLE, "C$it") }
        )
        assertEquals("id2", AdConfig.getAdId(AdCompany.FACEBOOK, "C2"))
        assertEquals("", AdConfig.getAdId(AdCompany.GOOGLE, "N"))
        AdConfig.setDebug(false)
        assertEquals("id2", AdConfig.getAdId(AdCompany.GOOGLE, "C2"))
    }
}
