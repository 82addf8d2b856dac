/*
 * Holds the placement keys handed to the ad loaders and runs the one-time ad setup for an
 * Application. init loads the ad config first, then sets up click limiting from its data and sets
 * debug mode. It then registers a background callback that preloads one placement on the current
 * activity. Last, it starts the TT SDK and AdSdkInitializer.
 */
package app.ads

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import ad.core.AdConfig
import ad.helper.BackgroundAdHelper
import ad.core.init.AdSdkInitializer
import ad.core.click.ClickLimitHelper
import ad.helper.SmartAdLoadHelper

/**
 * Keys with the same index share one string across networks; for example, FACEBOOK_1, GOOGLE_1,
 * TT_1 and IS_1 are all P10.
 */
object AdsId {
    const val FACEBOOK_1 = "P10"
    const val FACEBOOK_2 = "P20"
    const val FACEBOOK_3 = "P30"
    const val FACEBOOK_4 = "P40"
    const val FACEBOOK_5 = "P50"
    const val FACEBOOK_6 = "P60"
    const val GOOGLE_1 = "P10"
    const val GOOGLE_2 = "P20"
    const val GOOGLE_5 = "P50"
    const val GOOGLE_6 = "P60"

    const val TT_1 = "P10"
    const val TT_2 = "P20"
    const val TT_3 = "P30"
    const val TT_4 = "P40"
    const val TT_5 = "P50"
    const val TT_6 = "P60"
    const val IS_1 = "P10"
    const val IS_2 = "P20"
    const val IS_5 = "P50"
    const val IS_6 = "P60"
    private val customDebug = true
    val debug = false

    fun init(application: Application) {
        AdConfig.init(application)
        AdConfig.getConfigData(application)?.let {
            // This runs only when config data exists. With adClickLimit 3, limiting is enabled
            // with a limit of 3; with 0 or less it is passed as disabled.
            ClickLimitHelper.configure(
                application,
                it.adClickLimit > 0,
                it.adClickLimit
            )
        }
        AdConfig.setDebug(debug)

        //回调时加载广告，加载完成后释放
        BackgroundAdHelper.init(application) { _ ->
            val smartLoadHelper = SmartAdLoadHelper()
            // Each callback builds a new helper, and nothing loads when no activity is current.
            // onNext destroys the helper once loading finishes.
            BackgroundAdHelper.currentActivity?.let { activity ->
                smartLoadHelper.load(
                    activity,
                    AdsId.FACEBOOK_1,
                    AdsId.GOOGLE_1,
                    AdsId.TT_1,
                    AdsId.IS_1, true, 6000, 1, onNext = {
                        smartLoadHelper.onDestroy()
                    }
                )
            }
        }


        // Sets up single-process, non-TextureView playback, with the landing page allowed on the
        // lock screen.
        TTAdSdk.init(
            application, TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(false) //使用TextureView控件播放视频
                .appName("日本演歌") //应用程序的名称
                .titleBarTheme(1)
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .supportMultiProcess(false) //是否支持多进程，true支持,false不支持
                .coppa(0)
                .setGDPR(0)
                .build()
        )

        // The debug flag is set before init so it is in place when initialization runs.
        AdSdkInitializer.setDebug(false)
        AdSdkInitializer.init(application, "YOUR_APP_KEY")
    }

}
