/*
 * Checks DateUtils.isSameDay at both edges of one day and a year apart, and that the Crashlytics
 * extensions run a configure block on the shared instance.
 */
package app

import app.util.DateUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import firebase.crashlytics.ktx.CrashlyticsConfig
import firebase.crashlytics.ktx.configure
import firebase.crashlytics.ktx.crashlytics
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun sameDayEndsAtMidnight() {
        val lateEvening = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 23, 59, 59) }.timeInMillis
        val morning = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 0, 0, 1) }.timeInMillis
        // The first and last second of one day match; two seconds past the last crosses midnight.
        assertTrue(DateUtils.isSameDay(morning, lateEvening))
        assertFalse(DateUtils.isSameDay(lateEvening, lateEvening + 2000))
        // Exactly 365 days on crosses no leap day here, so month and day repeat and only the year
        // differs.
        assertFalse(DateUtils.isSameDay(morning, morning + 365L * 24 * 3600 * 1000))
    }

    @Test
    fun crashlyticsConfigureRunsOnTheInstance() {
        val context = RuntimeEnvironment.getApplication()
        // Firebase.crashlytics needs a default FirebaseApp, and initializing it twice in one
        // process throws, hence the check.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test-project").build())
        }
        val crashlytics = Firebase.crashlytics
        assertSame(FirebaseCrashlytics.getInstance(), crashlytics)
        val configs = mutableListOf<CrashlyticsConfig>()
        // The block must run exactly once, on a receiver wrapping that same instance.
        crashlytics.configure { configs += this }
        assertSame(crashlytics, configs.single().crashlytics)
    }
}
