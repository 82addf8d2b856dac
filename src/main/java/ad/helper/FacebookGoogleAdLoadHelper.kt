/*
 * Loads one ad for a pair of ad codes, preferring the Facebook id from AdConfig and falling back
 * to the Google id, then runs onNext when the ad flow ends, or right away when neither id is set.
 * Facebook native ads are shown through a dialog whose dismissal runs onNext. Other ad types go
 * through AdLoadHelper with a listener that closes the optional loading dialog and runs onNext on
 * error or close. Each loadAdWithStyle call replaces the stored AdLoadHelper, and destroy releases
 * only the most recent one.
 */
package ad.helper

import ad.core.AdConfig
import ad.core.AdLoadInfo
import ad.core.listener.AdLoadListener
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.zzhstudio.adcore.AdLoadHelper
import com.zzhstudio.adcore.R

@Deprecated("replace with SmartAdLoadHelper")
class FacebookGoogleAdLoadHelper {
    private lateinit var adLoadHelper: AdLoadHelper

    fun loadAd(
        context: Context, facebookCode: String, googleCode: String,
        needLoadingDialog: Boolean, onNext: (() -> Unit)? = null,
    ) {
        // Style 0 picks the fullscreen dialog when the Facebook ad turns out to be native.
        loadAdWithStyle(
            context,
            facebookCode,
            googleCode,
            needLoadingDialog,
            0,
            onNext
        )
    }

    fun loadAdWithStyle(
        context: Context, facebookCode: String, googleCode: String,
        needLoadingDialog: Boolean, nativeStyle: Int, onNext: (() -> Unit)? = null,
    ) {
        // facebook--priority
        adLoadHelper = AdLoadHelper(context)
        // TextUtils.isEmpty treats both null and "" as missing, so either result sends control to
        // the next branch.
        val fbAdId = AdConfig.getAdId(AdConfig.AdCompany.FACEBOOK, facebookCode)
        val googleAdId = AdConfig.getAdId(AdConfig.AdCompany.GOOGLE, googleCode)

        var dialog: Dialog? = null

        // Facebook wins whenever its id is non-empty, and the Google id is then left unused.
        if (!TextUtils.isEmpty(fbAdId)) {
            val adType = AdConfig.getAdType(AdConfig.AdCompany.FACEBOOK, facebookCode)
            val adLoadInfo = AdLoadInfo()
            adLoadInfo.apply {
                adId = fbAdId
                this.adType = adType
                code = facebookCode
                isAutoLoad = true
                adCompany = AdConfig.AdCompany.FACEBOOK
            }
            // Native ads are loaded and shown by the dialogs themselves, so no loading dialog is
            // created here; needLoadingDialog is passed to them inverted.
            if (adType == AdLoadHelper.AdType.FACEBOOK_NATIVE) {
                adLoadInfo.nativeStyle = nativeStyle
                when (nativeStyle) {
                    0 -> {
                        FullscreenAdDialog().show(context, adLoadInfo, !needLoadingDialog)
                            .setOnDismissListener { onNext?.invoke() }
                    }
                    1 -> {
                        NativeAdDialog().show(context, adLoadInfo, !needLoadingDialog)
                            .setOnDismissListener { onNext?.invoke() }
                    }
                }
            } else {
                // The loading dialog is opened before the load starts, so the listener can dismiss
                // it on any outcome.
                if (needLoadingDialog) {
                    dialog = showLoadingDialog(context)
                }

                adLoadHelper.loadFacebook(
                    adLoadInfo,
                    FacebookLoadListener(dialog, onNext)
                )
            }
        } else if (!TextUtils.isEmpty(googleAdId)) {
            // fall back to google when there is no facebook ad id
            if (needLoadingDialog) {
                dialog = showLoadingDialog(context)
            }
            val adType = AdConfig.getAdType(AdConfig.AdCompany.GOOGLE, googleCode)
            val adLoadInfo = AdLoadInfo()
            adLoadInfo.apply {
                adId = googleAdId
                this.adType = adType
                code = googleCode
                isAutoLoad = true
                adCompany = AdConfig.AdCompany.GOOGLE
            }

            // onNext runs on error or close, while onAdShow only removes the loading dialog.
            adLoadHelper.loadGoogle(
                adLoadInfo, GoogleLoadListener(dialog, onNext)
            )
        } else {
            // With neither id set, the caller's flow continues at once.
            onNext?.invoke()
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays until a listener dismisses it.
     */
    private fun showLoadingDialog(context: Context): Dialog {
        val dialog = Dialog(context, R.style.AdCore_CommonDialogStyle)
        dialog.setContentView(R.layout.adcore_dialog_ad_show_hint)
        dialog.findViewById<TextView>(R.id.tv_content).setText(context.getString(R.string.adcore_hint_ad_show))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * onNext is held back on show and runs only once the ad closes or fails, so the next step
     * never overlaps a visible ad.
     */
    private class FacebookLoadListener(
        private var dialog: Dialog?,
        private var onNext: (() -> Unit)?,
    ) : AdLoadListener {
        override fun onAdError() {
            dialog?.dismiss()
            onNext?.invoke()
        }

        override fun onAdClose() {
            dialog?.dismiss()
            onNext?.invoke()
        }

        override fun onAdShow() {
            dialog?.dismiss()
        }

    }

    /**
     * Behaves the same as FacebookLoadListener, for Google loads.
     */
    private class GoogleLoadListener(
        private var dialog: Dialog?, private var onNext: (() -> Unit)?,
    ) : AdLoadListener {
        override fun onAdError() {
            dialog?.dismiss()
            onNext?.invoke()
        }

        override fun onAdClose() {
            dialog?.dismiss()
            onNext?.invoke()
        }

        override fun onAdShow() {
            dialog?.dismiss()
        }

    }

    fun destroy() {
        // Guards against calling destroy before any load, where reading the lateinit field would
        // throw.
        if(::adLoadHelper.isInitialized) {
            adLoadHelper.destroy()
        }
    }
}
