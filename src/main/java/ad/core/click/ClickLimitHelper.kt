/*
 * Process-wide values that only configure changes; readers see the last values passed, or false
 * and 0 before any call.
 */
package ad.core.click

import android.content.Context

/**
 * Holds the ad click-limit setting from the ad config.
 */
object ClickLimitHelper {
    var enabled: Boolean = false
        private set
    var limit: Int = 0
        private set

    fun configure(context: Context, enabled: Boolean, limit: Int) {
        this.enabled = enabled
        this.limit = limit
    }
}
