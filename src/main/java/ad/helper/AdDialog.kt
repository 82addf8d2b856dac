/*
 * Builds a dialog with a close button above a frame, gives that frame to AdLoadHelper as the ad
 * container and starts loadFacebook into it. The two subclasses differ only in theme:
 * FullscreenAdDialog uses the platform's full-screen no-title theme, NativeAdDialog the library's
 * dialog style. show returns with the dialog visible; the ad arrives later through the listener.
 */
package ad.helper

import ad.core.AdLoadInfo
import ad.core.listener.AdLoadListener
import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zzhstudio.adcore.AdLoadHelper
import com.zzhstudio.adcore.R

/**
 * Shows a Facebook native ad in a dialog of its own, full screen or as a popup. The ad is loaded
 * into the dialog's container; the close button, the ad's close and a load error close the dialog.
 */
open class AdDialog(private val fullscreen: Boolean) {
    fun show(context: Context, adLoadInfo: AdLoadInfo, noLoadingHint: Boolean): Dialog {
        val dialog = if (fullscreen) Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        else Dialog(context, R.style.AdCore_CommonDialogStyle)
        val container = FrameLayout(context)
        val loadingHint = TextView(context).apply { setText(R.string.adcore_hint_ad_show) }
        // Without the hint the frame starts empty, and the removeView in onAdShow then finds
        // nothing to remove and does nothing.
        if (!noLoadingHint) container.addView(loadingHint)
        val closeButton = Button(context).apply {
            setText(R.string.adcore_close)
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(closeButton)
            addView(container)
        })
        adLoadInfo.adContainer = container
        AdLoadHelper(context).loadFacebook(adLoadInfo, object : AdLoadListener {
            override fun onAdShow() {
                container.removeView(loadingHint)
            }

            override fun onAdClose() {
                dialog.dismiss()
            }

            override fun onAdError() {
                dialog.dismiss()
            }
        })
        dialog.show()
        return dialog
    }
}

class FullscreenAdDialog : AdDialog(true)

class NativeAdDialog : AdDialog(false)
