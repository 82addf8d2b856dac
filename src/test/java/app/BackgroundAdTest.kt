/*
 * Checks the ad shown when the app comes back from the background: the stay away must outlast
 * BackgroundAdHelper's show time, the app must really have left the foreground, and there must be
 * an activity to show in. Real sleeps let time pass between stop and restart.
 */
package app

import ad.core.click.ClickLimitHelper
import ad.helper.BackgroundAdHelper
import android.content.ContextWrapper
import app.ads.AdsId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BackgroundAdTest {
    @Before
    fun storeConfig() = storeAdConfig("""{"admob":[{"posCode":"P10","adId":"g-id","adType":2}]}""")

    @After
    fun defaultShowTime() = BackgroundAdHelper.setShowTime(15 * 1000)

    @Test
    fun returnAfterShowTimeShowsAnAdInTheCurrentActivity() {
        // A show time of 50 against the 100 ms sleep below makes the stay long enough.
        BackgroundAdHelper.setShowTime(50)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        controller.pause().stop()
        Thread.sleep(100)
        controller.restart().start().resume()
        idleMainLooper()
        val ad = ShadowDialog.getLatestDialog()
        assertEquals("Ad: GOOGLE GOOGLE_INTERSTITIAL g-id", ad.adText())
        // The dialog's context wraps the activity that came back.
        assertSame(controller.get(), (ad.context as ContextWrapper).baseContext)
        ad.clickClose()
        assertFalse(ad.isShowing)
    }

    @Test
    fun shortStaysAndInnerActivityChangesShowNothing() {
        BackgroundAdHelper.setShowTime(60 * 1000)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.pause().stop().restart().start().resume()
        BackgroundAdHelper.setShowTime(0)
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        // From here one of the two activities is always started, so the app never leaves the
        // foreground and even a show time of 0 shows nothing.
        first.pause().stop()
        Thread.sleep(10)
        first.restart().start().resume()
        second.pause().stop()
        idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun noAdWithoutACurrentActivity() {
        BackgroundAdHelper.setShowTime(0)
        // Destroying the activity clears currentActivity, and the next start reports foreground
        // before the new activity resumes, so there is nothing to show in.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        Thread.sleep(10)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun storedClickLimitConfiguresClickLimiting() {
        val application = RuntimeEnvironment.getApplication()
        storeAdConfig("""{"adClickLimit":3}""")
        // A positive adClickLimit turns limiting on with that limit; 0 turns it off.
        AdsId.init(application)
        assertTrue(ClickLimitHelper.enabled)
        assertEquals(3, ClickLimitHelper.limit)
        storeAdConfig("""{"adClickLimit":0}""")
        AdsId.init(application)
        assertFalse(ClickLimitHelper.enabled)
    }
}
