/*
 * Watches app foreground and background switches through ForegroundCallbacks and, when the app
 * returns after a long enough stay in the background, passes the current activity to the caller's
 * ad callback. init must run first: it creates the ForegroundCallbacks and registers
 * AppStateListener, which updates the object's shared state fields through the private setters.
 * Each return from the background also logs an analytics event saying whether an ad could show.
 */
package ad.helper

import ad.core.listener.ForegroundCallbacks
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object BackgroundAdHelper {
    private val TAG = "BackgroundAdManager"

    private var application: Application? = null
    /**
     * Holds one of the STATE_ constants below, and is written only by AppStateListener.
     */
    private var appState: Int = STATE_NORMAL
    private var frontToBackTime: Long = 0
    private var backToFrontTime: Long = 0
    /**
     * Set on every background event and cleared on every foreground event, so a second foreground
     * event with no background in between takes the reset branch.
     */
    private var isBecameBackground: Boolean = false
    private lateinit var foregroundCallbacks: ForegroundCallbacks
    /**
     * Minimum background stay in milliseconds, 15 seconds by default, compared with the gap in
     * canShowAd and changed by setShowTime.
     */
    private var showTime: Int = 15 * 1000

    // an ad may show only after the app came back from a background stay longer than showTime
    private fun canShowAd(): Boolean {
        // With the default 15000, going to the background at t=1000 and returning at t=17000 gives
        // 16000 > 15000, so true; returning at t=16000 gives exactly 15000, which is not greater,
        // so false.
        return appState == STATE_BACK_TO_FRONT && backToFrontTime - frontToBackTime > showTime
    }

    private fun isBecameBackground(): Boolean {
        return isBecameBackground
    }

    private fun setBackToFrontTime(time: Long) {
        backToFrontTime = time
    }

    private fun setBecameBackground(b: Boolean) {
        isBecameBackground = b
    }

    private fun setFrontToBackTime(time: Long) {
        frontToBackTime = time
    }

    private fun setAppState(state: Int) {
        appState = state
    }

    /**
     * foregroundCallbacks is lateinit, so reading this before init throws.
     */
    val currentActivity: Activity?
        get() = foregroundCallbacks.currentActivity

    fun init(application: Application, onAdShowListener: ((activity: Activity?) -> Unit)?) {
        this.application = application
        foregroundCallbacks = ForegroundCallbacks(application)
        foregroundCallbacks.addForegroundListener(AppStateListener(onAdShowListener, application))
    }

    fun setShowTime(timeMill: Int) {
        showTime = timeMill
    }

    private const val STATE_NORMAL = 0
    private const val STATE_BACK_TO_FRONT = 1
    private const val STATE_FRONT_TO_BACK = 2

    private class AppStateListener(
        private val onAdShowListener: ((activity: Activity?) -> Unit)?,
        private val application: Application
    ) : ForegroundCallbacks.ForegroundListener {
        override fun onBecameBackground() {
            setBecameBackground(true)
            setAppState(STATE_FRONT_TO_BACK)
            setFrontToBackTime(System.currentTimeMillis())
        }

        override fun onBecameForeground() {
            if (isBecameBackground()) {
                // State and timestamp are set before canShowAd runs, because canShowAd reads both.
                setAppState(STATE_BACK_TO_FRONT)
                setBackToFrontTime(System.currentTimeMillis())
                setBecameBackground(false)
                if (canShowAd()) {
                    onAdShowListener?.invoke(currentActivity)
                }
                val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
                val bundle = Bundle()
                // The result is logged as the text "true" or "false".
                bundle.putString("can_show_ad", "" + canShowAd())
                firebaseAnalytics.logEvent("app_on_became_foreground", bundle)
            } else {
                // A foreground event with no background before it, such as the first start, never
                // offers an ad.
                setAppState(STATE_NORMAL)
                setBecameBackground(false)
            }
        }
    }
}
