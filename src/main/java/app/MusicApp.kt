/*
 * Runs AdsId.init once per process, right after the base Application setup.
 */
package app

import android.app.Application
import app.ads.AdsId

/** The manifest's Application: starts the ad layer. */
class MusicApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AdsId.init(this)
    }
}
