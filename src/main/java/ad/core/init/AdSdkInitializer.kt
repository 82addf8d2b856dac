/*
 * Call setDebug before init: init hands the flag current at that moment to the SDK's adapter debug
 * setting, then starts the SDK.
 */
package ad.core.init

import android.app.Application
import com.ironsource.mediationsdk.IronSource

/**
 * Starts the IS (ironSource) mediation SDK with the app key.
 */
object AdSdkInitializer {
    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun init(application: Application, appKey: String) {
        IronSource.setAdaptersDebug(debug)
        IronSource.init(application, appKey)
    }
}
