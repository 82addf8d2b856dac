/*
 * attach appends and detach removes the first matching entry, so the last element is the newest
 * attached activity not yet detached.
 */
package app.helper

import android.app.Activity

/**
 * Keeps the activities that are alive, in the order they were created.
 */
object LifecycleHelper {
    val activities = mutableListOf<Activity>()

    fun attach(activity: Activity) {
        activities.add(activity)
    }

    fun detach(activity: Activity) {
        activities.remove(activity)
    }
}
