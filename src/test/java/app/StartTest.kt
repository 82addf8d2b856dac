/*
 * Checks what starting the app sets up: the Application class, the ad SDK settings recorded by the
 * stub SDKs, the activity known to BackgroundAdHelper, and the page each policy link opens.
 */
package app

import ad.helper.BackgroundAdHelper
import android.content.Intent
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.intlscapp.jpenka.R
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationStartsTheAdLayer() {
        assertTrue(RuntimeEnvironment.getApplication() is MusicApp)
        assertEquals("YOUR_TT_APP_ID", TTAdSdk.config!!.values["appId"])
        assertEquals("YOUR_APP_KEY", IronSource.appKey)
        // Once resumed, the launched activity is expected to be BackgroundAdHelper's current
        // activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity, BackgroundAdHelper.currentActivity)
    }

    @Test
    fun eachPolicyLinkOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = mapOf(
            R.id.tv_app_policy to "https://backend.example/privacy-policy.html",
            R.id.tv_google_policy to "https://policies.google.com/privacy",
            R.id.tv_youtube_policy to "https://www.youtube.com/t/terms",
            R.id.tv_disclaimer to "https://backend.example/disclaimer.html"
        )
        for ((id, page) in pages) {
            activity.findViewById<View>(id).performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass sees only
            // the intent its own click started.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(page, intent.dataString)
        }
    }
}
