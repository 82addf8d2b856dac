// Stand-in for the TT (Pangle) ad SDK's config, which no registry here serves: it keeps what the
// builder is given, by setting name.
package com.bytedance.sdk.openadsdk

/**
 * Keeps each builder setting in one map keyed by name, unlike the SDK's per-setting getters.
 */
class TTAdConfig private constructor(val values: Map<String, Any>) {
    class Builder {
        private val values = LinkedHashMap<String, Any>()

        private fun set(name: String, value: Any) = apply { values[name] = value }

        fun appId(appId: String) = set("appId", appId)
        fun useTextureView(use: Boolean) = set("useTextureView", use)
        fun appName(appName: String) = set("appName", appName)
        fun titleBarTheme(theme: Int) = set("titleBarTheme", theme)
        fun allowShowPageWhenScreenLock(allow: Boolean) = set("allowShowPageWhenScreenLock", allow)
        fun debug(debug: Boolean) = set("debug", debug)
        fun supportMultiProcess(support: Boolean) = set("supportMultiProcess", support)
        fun coppa(coppa: Int) = set("coppa", coppa)
        fun setGDPR(gdpr: Int) = set("gdpr", gdpr)
        fun build() = TTAdConfig(values.toMap())
    }
}
