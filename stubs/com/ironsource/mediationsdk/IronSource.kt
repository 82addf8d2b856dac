// Stand-in for the IS (ironSource) mediation SDK, which no registry here serves: it records the
// app key and the debug flag it is given.
package com.ironsource.mediationsdk

import android.content.Context

object IronSource {
    var appKey: String? = null
        private set
    var adaptersDebug: Boolean = false
        private set

    fun setAdaptersDebug(enabled: Boolean) {
        adaptersDebug = enabled
    }

    fun init(context: Context, appKey: String) {
        // Only stores the key; ironSource's init starts the SDK.
        this.appKey = appKey
    }
}
