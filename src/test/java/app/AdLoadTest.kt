/*
 * Drives SmartAdLoadHelper and FacebookGoogleAdLoadHelper on a live MainActivity against configs
 * saved with storeAdConfig. After a load the test idles the main looper so posted work runs, then
 * inspects the newest dialog or container through adText and clickClose and checks the NextState
 * values collected in results; anything asserted before idling must happen synchronously.
 */
package app

import ad.core.util.PreferenceUtils
import ad.helper.FacebookGoogleAdLoadHelper
import ad.helper.SmartAdLoadHelper
import android.view.WindowManager
import android.widget.FrameLayout
import com.zzhstudio.adcore.bean.AdNextInfo
import com.zzhstudio.adcore.bean.AdNextInfo.NextState
import com.zzhstudio.adcore.view.TTBeforeShowAdTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdLoadTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val results = mutableListOf<AdNextInfo>()

    /**
     * Builds a one-entry list, e.g. entry("g-id", 2) gives
     * [{"posCode":"P10","adId":"g-id","adType":2}]; a null id writes JSON null rather than a
     * quoted string.
     */
    private fun entry(id: String?, type: Int, code: String = "P10") = """[{"posCode":"$code","adId":${id?.let { "\"$it\"" }},"adType":$type}]"""

    private fun smartLoad(loadingDialog: Boolean, helper: SmartAdLoadHelper = SmartAdLoadHelper()) =
        helper.load(activity, "P10", "P10", "P10", "P10", loadingDialog, 6000) { results.add(it) }

    @Test
    fun waterfallLoadShowsTheAdAndReportsItsClose() {
        storeAdConfig("""{"admob":${entry("g-id", 2)}}""")
        smartLoad(true)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idleMainLooper()
        val ad = ShadowDialog.getLatestDialog()
        assertEquals("Ad: GOOGLE GOOGLE_INTERSTITIAL g-id", ad.adText())
        assertFalse(loading.isShowing)
        // No result yet: the callback waits for the ad to close, not for it to show.
        assertTrue(results.isEmpty())
        ad.clickClose()
        assertEquals(NextState.CLOSE, results.single().nextState)
    }

    @Test
    fun waterfallTakesFacebookThenGoogleThenTtThenIs() {
        val companies = listOf("facebook" to "FACEBOOK", "admob" to "GOOGLE", "pangle" to "TT", "ironsource" to "IS")
        for (first in companies.indices) {
            // Each round keeps the companies from index first on, e.g. first = 2 leaves pangle and
            // ironsource, and the earlier one, TT, must serve the ad.
            storeAdConfig(companies.drop(first).joinToString(",", "{", "}") { """"${it.first}":${entry("id", 3)}""" })
            val container = FrameLayout(activity)
            // With a container given, the banner (adType 3) goes there instead of a dialog; the
            // second word of its text names the company.
            SmartAdLoadHelper().load(activity, "P10", "P10", "P10", "P10", false, 6000, 0, container) { results.add(it) }
            idleMainLooper()
            assertEquals(companies[first].second, container.adText()!!.split(" ")[1])
            container.clickClose()
            assertEquals(NextState.CLOSE, results.last().nextState)
        }
    }

    @Test
    fun isAdIsLookedUpUnderTheIsCode() {
        storeAdConfig("""{"ironsource":${entry("is-id", 2, "P20")}}""")
        // Only the fourth code is P20 and the IS entry exists under P20 alone, so IS looks up that
        // fourth code.
        SmartAdLoadHelper().load(activity, "P10", "P10", "P10", "P20", false, 6000) { results.add(it) }
        idleMainLooper()
        assertEquals("Ad: IS IS_INTERSTITIAL is-id", ShadowDialog.getLatestDialog().adText())
    }

    @Test
    fun refusedAdGivesErrorAndNoIdGivesNoad() {
        // adType 9, outside the codes 1 to 7 mapped in AdConfigTest, ends in ERROR, and the
        // loading dialog still closes.
        storeAdConfig("""{"facebook":${entry("f-id", 9)}}""")
        smartLoad(true)
        val loading = ShadowDialog.getLatestDialog()
        idleMainLooper()
        assertFalse(loading.isShowing)
        assertEquals(NextState.ERROR, results.single().nextState)
        storeAdConfig("""{"facebook":${entry(null, 2)}}""")
        // A null adId gives NOAD before any idling, with no adLoadInfo attached.
        smartLoad(false)
        assertEquals(NextState.NOAD, results[1].nextState)
        assertNull(results[1].adLoadInfo)
    }

    @Test
    fun facebookNativeAdOpensTheDialogOfItsStyle() {
        storeAdConfig("""{"facebook":${entry("f-id", 1)}}""")
        for (style in 0..1) {
            SmartAdLoadHelper().load(activity, "P10", "P10", "P10", "P10", false, 6000, style) { results.add(it) }
            val dialog = ShadowDialog.getLatestDialog()
            idleMainLooper()
            // Style 0 must open the full-screen dialog, whose theme sets FLAG_FULLSCREEN, and
            // style 1 the popup.
            val fullscreen = dialog.window!!.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
            assertEquals(style == 0, fullscreen)
            assertEquals("Ad: FACEBOOK FACEBOOK_NATIVE f-id", dialog.adText())
            dialog.clickClose()
            assertFalse(dialog.isShowing)
            assertEquals(NextState.CLOSE, results[style].nextState)
        }
    }

    @Test
    fun ttTipsComeFirstUnlessTurnedOff() {
        storeAdConfig("""{"pangle":${entry("t-id", 2)}}""")
        val helper = SmartAdLoadHelper().apply { ttBeforeShowAdDialogEnable = true }
        smartLoad(false, helper)
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(tips is TTBeforeShowAdTipsDialog)
        idleMainLooper()
        // While the tips dialog is open the ad waits, so the newest dialog is still the tips one,
        // with no ad text.
        assertNull(ShadowDialog.getLatestDialog().adText())
        tips.dismiss()
        idleMainLooper()
        assertEquals("Ad: TT TT_FULL_VIDEO t-id", ShadowDialog.getLatestDialog().adText())
        // Storing false under this key turns the tips off even with the flag on.
        PreferenceUtils.put(activity, "tt_fullscreen_ad_show_tips", false)
        smartLoad(false, helper)
        assertFalse(ShadowDialog.getLatestDialog() is TTBeforeShowAdTipsDialog)
        // onDestroy must work both after a load and on a helper that never loaded.
        helper.onDestroy()
        SmartAdLoadHelper().onDestroy()
    }

    @Test
    fun facebookGoogleLoadTriesFacebookFirstThenGoogle() {
        var nexts = 0
        val helper = FacebookGoogleAdLoadHelper()
        helper.destroy()
        storeAdConfig("""{"facebook":${entry("f-id", 2)},"admob":${entry("g-id", 2)}}""")
        helper.loadAd(activity, "P10", "P10", false) { nexts++ }
        idleMainLooper()
        assertEquals("Ad: FACEBOOK FACEBOOK_INTERSTITIAL f-id", ShadowDialog.getLatestDialog().adText())
        ShadowDialog.getLatestDialog().clickClose()
        assertEquals(1, nexts)
        // Only an unusable admob entry is left: the load fails, the callback still runs once and
        // the loading dialog closes.
        storeAdConfig("""{"admob":${entry("g-id", 9)}}""")
        helper.loadAd(activity, "P10", "P10", true) { nexts++ }
        val loading = ShadowDialog.getLatestDialog()
        idleMainLooper()
        assertFalse(loading.isShowing)
        assertEquals(2, nexts)
        storeAdConfig("{}")
        // With no entries at all, the callback runs before any idling.
        helper.loadAdWithStyle(activity, "P10", "P10", false, 1) { nexts++ }
        assertEquals(3, nexts)
    }
}
