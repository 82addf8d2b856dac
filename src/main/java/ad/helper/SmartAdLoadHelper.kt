/*
 * Chooses one ad network for a placement, loads and shows its ad, and reports the outcome through
 * an optional onNext callback. The full load method looks up an ad id for each network in AdConfig
 * and uses only the first non-empty one, in the order Facebook, Google, TT, then IS. The chosen
 * branch fills an AdLoadInfo and passes it to a fresh AdLoadHelper, or to a native dialog for
 * Facebook native ads. Its listener closes the optional loading dialog on show, close or error,
 * and then sends CLOSE or ERROR onward. The shorter overloads only supply defaults, and onDestroy
 * releases the helper that the last load created.
 */
package ad.helper

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.zzhstudio.adcore.AdLoadHelper
import com.zzhstudio.adcore.AdLoadHelper.AdType
import com.zzhstudio.adcore.R
import com.zzhstudio.adcore.bean.AdNextInfo
import com.zzhstudio.adcore.bean.AdNextInfo.NextState
import com.zzhstudio.adcore.view.TTBeforeShowAdTipsDialog
import ad.core.AdConfig
import ad.core.AdConfig.AdCompany
import ad.core.AdLoadInfo
import ad.core.listener.AdLoadListener
import ad.core.util.PreferenceUtils

class SmartAdLoadHelper {
    //<editor-fold desc="初始化">

    private lateinit var adLoadHelper: AdLoadHelper

    /**
     * 是否开启TT广告播放前的提示弹窗
     */
    var ttBeforeShowAdDialogEnable = false

    //</editor-fold desc="初始化">

    //<editor-fold desc="广告加载">

    fun load(
            context: Context,
            facebookCode: String,
            googleCode: String,
            ttCode: String,
            isCode: String,
            needLoadingDialog: Boolean,
            loadingTime: Long,
            nativeStyle: Int/*nativeStyle=0:全屏，=1:弹窗*/,
            adContainer: ViewGroup?,
            onNext: ((AdNextInfo) -> Unit)? = null/*见AdNextInfo.NextState*/) {
        // Each load call destroys the helper of the previous load before it replaces it.
        onDestroy()
        adLoadHelper = AdLoadHelper(context)
        // All four ids are looked up before any branch runs. For example, an empty Facebook id and
        // a non-empty Google id select the Google branch, and the TT and IS ids are then ignored.
        val fbAdId = AdConfig.getAdId(AdCompany.FACEBOOK, facebookCode) //是否有facebook广告
        val googleAdId = AdConfig.getAdId(AdCompany.GOOGLE, googleCode) //是否有google广告
        val ttAdId = AdConfig.getAdId(AdCompany.TT, ttCode)             //是否有字节广告
        val interstitialAdId =
                AdConfig.getAdId(AdCompany.IS, isCode)           //是否三方插屏广告
        if (!TextUtils.isEmpty(fbAdId)) {
            val adType = AdConfig.getAdType(AdCompany.FACEBOOK, facebookCode)
            val adLoadInfo = AdLoadInfo()
            adLoadInfo.adId = fbAdId
            adLoadInfo.adType = adType
            adLoadInfo.code = facebookCode
            adLoadInfo.isAutoLoad = true //是否自动加载广告
            adLoadInfo.adContainer = adContainer
            adLoadInfo.adCompany = AdCompany.FACEBOOK
            adLoadInfo.loadingTime = loadingTime
            // Facebook native ads skip adLoadHelper, and the dialog handles loading itself, with
            // the loading flag passed inverted. Closing either dialog reports CLOSE, and this path
            // never reports ERROR. A nativeStyle other than 0 or 1 shows nothing, and onNext never
            // fires.
            if (adType == AdType.FACEBOOK_NATIVE) {
                adLoadInfo.nativeStyle = nativeStyle
                //直接原生广告展示
                when (nativeStyle) {
                    0 -> FullscreenAdDialog().show(context, adLoadInfo, !needLoadingDialog).setOnDismissListener { onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE)) }
                    1 -> NativeAdDialog().show(context, adLoadInfo, !needLoadingDialog).setOnDismissListener { onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE)) }
                }
            } else {
                // The loading dialog is shown before the load starts and is closed by whichever
                // listener callback fires. onAdShow closes it without calling onNext, so the
                // caller hears only about close or error.
                var loadingDialog: Dialog? = if (needLoadingDialog) showLoadingDialog(context) else null
                adLoadHelper.loadFacebook(adLoadInfo, object : AdLoadListener {
                    override fun onAdClose() {
                        dismissDialog(loadingDialog)
                        onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE))
                    }

                    override fun onAdShow() {
                        dismissDialog(loadingDialog)
                    }

                    override fun onAdError() {
                        dismissDialog(loadingDialog)
                        onNext?.invoke(AdNextInfo(adLoadInfo, NextState.ERROR))
                    }
                })
            }
        } else if (!TextUtils.isEmpty(googleAdId)) {
            // Here the loading dialog appears before the AdLoadInfo is built, which has the same
            // effect as the Facebook order.
            var loadingDialog: Dialog? = if (needLoadingDialog) showLoadingDialog(context) else null
            val adType = AdConfig.getAdType(AdCompany.GOOGLE, googleCode)
            val adLoadInfo = AdLoadInfo()
            adLoadInfo.adId = googleAdId
            adLoadInfo.adType = adType
            adLoadInfo.code = googleCode
            adLoadInfo.isAutoLoad = true //是否自动加载广告
            adLoadInfo.adContainer = adContainer
            adLoadInfo.adCompany = AdCompany.GOOGLE
            adLoadInfo.loadingTime = loadingTime
            adLoadHelper.loadGoogle(adLoadInfo, object : AdLoadListener {
                override fun onAdClose() {
                    dismissDialog(loadingDialog)
                    onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE))
                }

                override fun onAdShow() {
                    dismissDialog(loadingDialog)
                }

                override fun onAdError() {
                    dismissDialog(loadingDialog)
                    onNext?.invoke(AdNextInfo(adLoadInfo, NextState.ERROR))
                }
            })
        } else if (!TextUtils.isEmpty(ttAdId)) {
            val adType = AdConfig.getAdType(AdCompany.TT, ttCode)
            val ttLoadInfo = AdLoadInfo()
            ttLoadInfo.adId = ttAdId
            ttLoadInfo.adType = adType
            ttLoadInfo.code = ttCode
            ttLoadInfo.isAutoLoad = true //是否自动加载广告
            ttLoadInfo.adContainer = adContainer
            ttLoadInfo.adCompany = AdCompany.TT
            ttLoadInfo.loadingTime = loadingTime
            // The preference defaults to true when it is absent, so the tips dialog is allowed
            // until something stores false under this key. It only shows when the flag is also set
            // and no ad is already cached for ttLoadInfo.
            val show = PreferenceUtils.get(context, "tt_fullscreen_ad_show_tips", true) as Boolean
            //开启了提示，并且没有缓存广告
            if (ttBeforeShowAdDialogEnable && show && !adLoadHelper.isAdCached(ttLoadInfo)) {
                // The TT load only starts once the tips dialog is dismissed, however that happens,
                // so any loading dialog appears after it.
                TTBeforeShowAdTipsDialog(context).apply {
                    show()
                    setOnDismissListener {
                        // Passing null as loadingDialog lets loadTTAd create its own dialog when
                        // needLoadingDialog is true.
                        loadTTAd(needLoadingDialog, null, context, ttLoadInfo, onNext)
                    }
                }
            } else {
                loadTTAd(needLoadingDialog, null, context, ttLoadInfo, onNext)
            }
        } else if (!TextUtils.isEmpty(interstitialAdId)) {
            var loadingDialog: Dialog? = if (needLoadingDialog) showLoadingDialog(context) else null
            val adType = AdConfig.getAdType(AdCompany.IS, isCode)
            val adLoadInfo = AdLoadInfo()
            adLoadInfo.adId = interstitialAdId
            adLoadInfo.adType = adType
            adLoadInfo.code = isCode
            adLoadInfo.isAutoLoad = true //是否自动加载广告
            adLoadInfo.adContainer = adContainer
            adLoadInfo.adCompany = AdCompany.IS
            adLoadInfo.loadingTime = loadingTime
            adLoadHelper.loadIs(adLoadInfo, object : AdLoadListener {
                override fun onAdClose() {
                    dismissDialog(loadingDialog)
                    onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE))
                }

                override fun onAdShow() {
                    dismissDialog(loadingDialog)
                }

                override fun onAdError() {
                    dismissDialog(loadingDialog)
                    onNext?.invoke(AdNextInfo(adLoadInfo, NextState.ERROR))
                }
            })
        } else {
            // No network has an id, so no dialog is shown and the callback receives NOAD with null
            // load info.
            onNext?.invoke(AdNextInfo(null, NextState.NOAD))
        }
    }

    fun load(
            context: Context,
            facebookCode: String,
            googleCode: String,
            ttCode: String,
            isCode: String,
            needLoadingDialog: Boolean,
            loadingTime: Long,
            nativeStyle: Int,
            onNext: ((AdNextInfo) -> Unit)? = null/*见AdNextInfo.NextState*/) {
        // Same as the full load with no ad container.
        load(context, facebookCode, googleCode, ttCode, isCode, needLoadingDialog, loadingTime, nativeStyle, null, onNext)
    }

    fun load(
            context: Context,
            facebookCode: String,
            googleCode: String,
            ttCode: String,
            isCode: String,
            needLoadingDialog: Boolean,
            loadingTime: Long,
            onNext: ((AdNextInfo) -> Unit)? = null/*见AdNextInfo.NextState*/) {
        // Uses nativeStyle 0, so a Facebook native ad opens in the full-screen dialog.
        load(context, facebookCode, googleCode, ttCode, isCode, needLoadingDialog, loadingTime, 0, null, onNext)
    }

    //</editor-fold desc="广告加载">

    //<editor-fold desc="私有方法">

    private fun showLoadingDialog(context: Context): Dialog {
        // The dialog cannot be cancelled by back or by an outside touch, so only a listener
        // callback calling dismissDialog closes it.
        val loadingDialog = Dialog(context, R.style.AdCore_CommonDialogStyle)
        loadingDialog.setContentView(R.layout.adcore_dialog_ad_show_hint)
        loadingDialog.findViewById<TextView>(R.id.tv_content).text = context.getString(R.string.adcore_hint_ad_show)
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
        return loadingDialog
    }

    /**
     * 加载字节广告
     */
    private fun loadTTAd(needLoadingDialog: Boolean, loadingDialog: Dialog?, context: Context, adLoadInfo: AdLoadInfo, onNext: ((AdNextInfo) -> Unit)?/*见AdNextInfo.NextState*/) {
        // A new dialog replaces the passed one when needLoadingDialog is true; otherwise the
        // passed dialog is used, which is null from every caller here.
        var dialog = loadingDialog
        if (needLoadingDialog) dialog = showLoadingDialog(context)
        adLoadHelper.loadTt(adLoadInfo, object : AdLoadListener {
            override fun onAdClose() {
                dismissDialog(dialog)
                onNext?.invoke(AdNextInfo(adLoadInfo, NextState.CLOSE))
            }

            override fun onAdShow() {
                dismissDialog(dialog)
            }

            override fun onAdError() {
                dismissDialog(dialog)
                onNext?.invoke(AdNextInfo(adLoadInfo, NextState.ERROR))
            }
        })
    }

    fun onDestroy() {
        // The isInitialized check lets this run before any load. The helper is destroyed but not
        // cleared, so a second call destroys the same helper again.
        if (this::adLoadHelper.isInitialized) adLoadHelper.destroy()
    }

    private fun dismissDialog(dialog: Dialog?) {
        // Any exception from dismiss is swallowed, so a failing dismiss never stops the onNext
        // call that follows it in each listener.
        try {
            dialog?.dismiss()
        } catch (ignore: Exception) {
        }
    }

}
//</editor-fold desc="私有方法">
