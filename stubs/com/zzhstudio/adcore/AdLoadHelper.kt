// Stand-in for the com.zzhstudio.adcore ad library (an ad service that can't be had here). It
// requests no ads: for a valid id it shows a plain placeholder naming company, type and id.
package com.zzhstudio.adcore

import ad.core.AdLoadInfo
import ad.core.listener.AdLoadListener
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class AdLoadHelper(private val context: Context) {
    enum class AdType {
        NONE,
        GOOGLE_NATIVE, GOOGLE_INTERSTITIAL, GOOGLE_BANNER, GOOGLE_NATIVE_BANNER, GOOGLE_OPEN, GOOGLE_REWARDED,
        FACEBOOK_NATIVE, FACEBOOK_INTERSTITIAL, FACEBOOK_BANNER, FACEBOOK_NATIVE_BANNER,
        TT_FULL_VIDEO, TT_BANNER,
        IS_INTERSTITIAL, IS_BANNER
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var destroyed = false
    private var adDialog: Dialog? = null

    fun loadFacebook(info: AdLoadInfo, listener: AdLoadListener) = load(info, listener)

    fun loadGoogle(info: AdLoadInfo, listener: AdLoadListener) = load(info, listener)

    fun loadTt(info: AdLoadInfo, listener: AdLoadListener) = load(info, listener)

    fun loadIs(info: AdLoadInfo, listener: AdLoadListener) = load(info, listener)

    /** Nothing is loaded ahead of a request. */
    fun isAdCached(info: AdLoadInfo) = false

    fun destroy() {
        destroyed = true
        adDialog?.setOnDismissListener(null)
        adDialog?.dismiss()
    }

    // Callbacks come through the main looper, as a network SDK's would.
    private fun load(info: AdLoadInfo, listener: AdLoadListener) {
        mainHandler.post {
            if (destroyed) return@post
            if (info.adId.isEmpty() || info.adType == AdType.NONE) {
                listener.onAdError()
                return@post
            }
            val closeButton = Button(context).apply { setText(R.string.adcore_close) }
            val placeholder = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.rgb(255, 243, 196))
                addView(TextView(context).apply {
                    text = "Ad: ${info.adCompany} ${info.adType} ${info.adId}"
                    setTextColor(Color.BLACK)
                })
                addView(closeButton)
            }
            val container = info.adContainer
            if (container != null) {
                container.addView(placeholder)
                closeButton.setOnClickListener {
                    container.removeView(placeholder)
                    listener.onAdClose()
                }
            } else {
                val dialog = Dialog(context)
                dialog.setContentView(placeholder)
                dialog.setOnDismissListener { listener.onAdClose() }
                closeButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
                adDialog = dialog
            }
            listener.onAdShow()
        }
    }
}
