/*
 * Counts started activities to tell app-wide foreground from background, and remembers the last
 * resumed activity; the constructor registers the instance, so creating it starts the tracking.
 * Foreground is reported from onActivityStarted, before onActivityResumed, so a listener reacting
 * to it still sees the previous currentActivity, or null if that one was destroyed.
 */
package ad.core.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listeners when the app goes to the background (its last started activity stops) and
 * comes back (an activity starts again).
 */
class ForegroundCallbacks(application: Application) : Application.ActivityLifecycleCallbacks {
    interface ForegroundListener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    private val listeners = mutableListOf<ForegroundListener>()
    private var startedCount = 0

    /** The activity resumed last, null once it is destroyed. */
    var currentActivity: Activity? = null
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addForegroundListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the 0 to 1 step notifies; moving between activities starts the new one before
        // stopping the old, so the count never touches zero.
        if (startedCount++ == 0) listeners.forEach { it.onBecameForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) listeners.forEach { it.onBecameBackground() }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
