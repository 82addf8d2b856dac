// Stand-in for the TT (Pangle) ad SDK, which no registry here serves: init records its config.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    var config: TTAdConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
        // Only records the config; the SDK's own init starts the SDK.
        this.config = config
    }
}
