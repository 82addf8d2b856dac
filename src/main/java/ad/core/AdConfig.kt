/*
 * Holds ad placement configuration as an in-memory AdConfigData that is stored as JSON in
 * preferences, and maps a company plus a position code to an ad format, a unit id and a show
 * limit. getConfigData or saveConfigJson must fill adConfigData before lookups can find anything;
 * until then getAdConfig yields null, and getAdType, getAdId and getAdShowLimit fall back to NONE,
 * an empty string and null. getAdType and getAdId both go through getAdConfig, and getAdId also
 * calls getAdType so it can swap in Google test units when debug is on. init starts the Audience
 * Network and Mobile Ads SDKs, reports installed social apps to Firebase Analytics and reads the
 * advertising ID on a background thread.
 */
package ad.core

import android.content.Context
import android.os.Bundle
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zzhstudio.adcore.AdLoadHelper
import com.zzhstudio.adcore.bean.AdConfigData
import com.zzhstudio.adcore.bean.AdConfigData.AdConfigDetail
import com.zzhstudio.adcore.bean.AdConfigData.ShowLimit
import ad.core.util.AppUtils
import ad.core.util.PreferenceUtils

object AdConfig {
    private val TAG = "AdConfig"

    /**
     * Set by getConfigData and saveConfigJson, and read by getAdConfig on every lookup.
     */
    var adConfigData: AdConfigData? = null

    /**
     * Written from the thread that init starts, so it stays null until that lookup finishes, and
     * also if the lookup throws.
     */
    var googleAAID: String? = null

    /**
     * When true, getAdId replaces Google unit ids with the test constants at the end of this
     * object.
     */
    private var debug: Boolean = false

    /**
     * Package names checked against the installed app list in init; only the ones found installed
     * are reported.
     */
    private val socialAppPackages = mutableListOf(
        "com.facebook.orca", "com.facebook.katana", //Facebook.apk & FB.Messenger.apk
        "com.facebook.lite", //FB Lite app
        "com.facebook.mlite", //Messenger Lite
        "com.instagram.android", "com.whatsapp"
    )

    // Messages are only built here; nothing is written out.
    private fun log(vararg parts: Any?) {
        parts.joinToString("")
    }

    fun setDebug(debug: Boolean) {
        log("setDebug =  ", debug)
        this.debug = debug
    }

    /**
     * Blocking call into AdvertisingIdClient, which is why init runs it off the calling thread;
     * any exception leaves googleAAID unchanged.
     */
    private fun fetchGoogleAAID(context: Context) {
        try {
            googleAAID = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
        }
        log("", googleAAID)
    }

    /**
     * Maps the numeric adType of the matching config entry to an AdLoadHelper.AdType, and the
     * company picks the variant. For example, adType 3 for FACEBOOK gives FACEBOOK_BANNER. Codes
     * 1, 4, 5 and 6 exist only for some companies, and the others get NONE; a missing entry and
     * any code outside 1 to 6 also give NONE.
     */
    fun getAdType(adCompany: AdCompany, posCode: String): AdLoadHelper.AdType {
        val adConfig = getAdConfig(adCompany, posCode) ?: return AdLoadHelper.AdType.NONE
        when (adConfig.adType) {
            // Native has no TT or IS variant; those cases leave the outer when and reach the final
            // NONE return.
            1 -> {
                when (adCompany) {
                    AdCompany.GOOGLE -> return AdLoadHelper.AdType.GOOGLE_NATIVE
                    AdCompany.FACEBOOK -> return AdLoadHelper.AdType.FACEBOOK_NATIVE
                    else -> {}
                }
            }

            // Codes 2 and 3 list all four companies, so these inner whens need no else branch.
            2 -> {
                return when (adCompany) {
                    AdCompany.GOOGLE -> AdLoadHelper.AdType.GOOGLE_INTERSTITIAL
                    AdCompany.FACEBOOK -> AdLoadHelper.AdType.FACEBOOK_INTERSTITIAL
                    AdCompany.TT -> AdLoadHelper.AdType.TT_FULL_VIDEO
                    AdCompany.IS -> AdLoadHelper.AdType.IS_INTERSTITIAL
                }
            }

            3 -> {
                return when (adCompany) {
                    AdCompany.GOOGLE -> AdLoadHelper.AdType.GOOGLE_BANNER
                    AdCompany.FACEBOOK -> AdLoadHelper.AdType.FACEBOOK_BANNER
                    AdCompany.TT -> AdLoadHelper.AdType.TT_BANNER
                    AdCompany.IS -> AdLoadHelper.AdType.IS_BANNER
                }
            }

            4 -> {//native_banner
                return when (adCompany) {
                    AdCompany.GOOGLE -> AdLoadHelper.AdType.GOOGLE_NATIVE_BANNER
                    AdCompany.FACEBOOK -> AdLoadHelper.AdType.FACEBOOK_NATIVE_BANNER
                    else -> {
                        return AdLoadHelper.AdType.NONE
                    }
                }
            }

            5 -> {
                return when (adCompany) {
                    AdCompany.GOOGLE -> AdLoadHelper.AdType.GOOGLE_OPEN
                    else -> {
                        return AdLoadHelper.AdType.NONE
                    }
                }
            }

            6 -> {
                return when (adCompany) {
                    AdCompany.GOOGLE -> AdLoadHelper.AdType.GOOGLE_REWARDED
                    else -> {
                        return AdLoadHelper.AdType.NONE
                    }
                }
            }

        }
        return AdLoadHelper.AdType.NONE
    }

    /**
     * Returns an empty string when no config entry matches or when its adId is null. Otherwise it
     * returns the configured id, except for Google in debug mode, where the type from getAdType
     * selects a test unit. For example, a GOOGLE entry with adType 4 becomes GOOGLE_NATIVE_BANNER
     * and yields GOOGLE_TEST_NATIVE, because native banner shares the native test id.
     */
    fun getAdId(adCompany: AdCompany, posCode: String): String {
        val adConfig = getAdConfig(adCompany, posCode) ?: return ""
        adConfig.adId ?: return ""
        val adType = getAdType(adCompany, posCode)
        var adId: String = adConfig.adId ?: ""

        log("getAdId = debug = ", debug)

        // Test ids are substituted only for GOOGLE; other companies keep their configured id even
        // in debug mode.
        if (adCompany == AdCompany.GOOGLE && debug) {
            when (adType) {
                AdLoadHelper.AdType.GOOGLE_BANNER -> {
                    adId = AdConfig.GOOGLE_TEST_BANNER
                }

                AdLoadHelper.AdType.GOOGLE_INTERSTITIAL -> {
                    adId = AdConfig.GOOGLE_TEST_INTERSTITIAL
                }

                AdLoadHelper.AdType.GOOGLE_NATIVE, AdLoadHelper.AdType.GOOGLE_NATIVE_BANNER -> {
                    adId = AdConfig.GOOGLE_TEST_NATIVE
                }

                AdLoadHelper.AdType.GOOGLE_OPEN -> {
                    adId = AdConfig.GOOGLE_TEST_OPEN
                }

                AdLoadHelper.AdType.GOOGLE_REWARDED -> {
                    adId = AdConfig.GOOGLE_TEST_REWARDED
                }

                else -> {}
            }
        }
        return adId
    }

    /**
     * Null both when no entry matches and when the matching entry has no limit.
     */
    fun getAdShowLimit(adCompany: AdCompany, posCode: String): ShowLimit? {
        return getAdConfig(adCompany, posCode)?.showLimit
    }

    /**
     * Scans the list for the given company in order, and the first entry whose posCode equals the
     * argument wins, so a later duplicate posCode is never reached. A null adConfigData or a null
     * list for that company yields null.
     */
    fun getAdConfig(adCompany: AdCompany, posCode: String): AdConfigDetail? {
        log("getAdConfig =  ", adCompany.name + "__" + posCode)
        log("getAdConfig =  ", adConfigData)
        when (adCompany) {
            AdCompany.GOOGLE -> {
                log("getAdConfig = g = ", adConfigData?.admob?.size)
                adConfigData?.admob?.forEach {
                    log("getAdConfig = g for = ", it.posCode + "__" + it.appId)
                    if (it.posCode.equals(posCode)) {
                        log("getAdConfig = g success = ", it.posCode + "__" + it.appId)
                        return it
                    }
                }
            }

            AdCompany.FACEBOOK -> {
                log("getAdConfig = f =  ", adConfigData?.facebook?.size)
                adConfigData?.facebook?.forEach {
                    log("getAdConfig = f for = ", it.posCode + "__" + it.appId)
                    if (it.posCode.equals(posCode)) {
                        log("getAdConfig = f success = ", it.posCode + "__" + it.appId)
                        return it
                    }
                }
            }

            AdCompany.TT -> {
                log("getAdConfig = t =  ", adConfigData?.pangle?.size)
                adConfigData?.pangle?.forEach {
                    log("getAdConfig = t for = ", it.posCode + "__" + it.appId)
                    if (it.posCode.equals(posCode)) {
                        log("getAdConfig = t success = ", it.posCode + "__" + it.appId)
                        return it
                    }
                }
            }
            AdCompany.IS -> {
                log("getAdConfig = t =  ", adConfigData?.pangle?.size)
                adConfigData?.ironsource?.forEach {
                    log("getAdConfig = t for = ", it.posCode + "__" + it.appId)
                    if (it.posCode.equals(posCode)) {
                        log("getAdConfig = t success = ", it.posCode + "__" + it.appId)
                        return it
                    }
                }
            }
        }
        return null
    }
    
    /**
     * Reads the stored JSON and replaces adConfigData with whatever Gson returns, so a failed or
     * empty parse also clears the data held in memory.
     */
    fun getConfigData(context: Context): AdConfigData? {
        val jsonData =
            PreferenceUtils.get(context, "sharedpreference_adconfig", "") as String

        adConfigData = Gson().fromJson(jsonData, AdConfigData::class.java)
        return adConfigData
    }

    /**
     * Updates memory before writing, so lookups see the new data at once; the argument is
     * serialized even when it is null.
     */
    fun saveConfigJson(context: Context, adConfigData: AdConfigData?) {
        this.adConfigData = adConfigData
        PreferenceUtils.put(
            context,
            "sharedpreference_adconfig",
            Gson().toJson(adConfigData)
        )
    }

    /**
     * Each SDK start sits in its own try block, so a failure in one does not stop the other or the
     * reporting below it. The advertising ID is fetched asynchronously, so it is not yet set when
     * this returns.
     */
    fun init(context: Context) {
        try {
            AudienceNetworkAds.initialize(context)
        } catch (e: Throwable) {
        }

        try {
            // Registered with Mobile Ads before initialize, so requests from these device ids are
            // marked as test requests.
            val devices = listOf("33BE2250B43518CCDA7DE426D04EE231","CE9BEF45F5675AFBAF2C4564774C2A55")
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(devices)
                .build()
            MobileAds.setRequestConfiguration(configuration)
            MobileAds.initialize(context)
        } catch (e: Throwable) {
        }


        //把当前已安装的Facebook系应用列表上报到Firebase
        FirebaseAnalytics.getInstance(context).run {
            // Builds a JSON array of the installed packages that appear in socialAppPackages,
            // which is empty if none are found, and logs it under app_list in the
            // ad_facebook_app_install_list event.
            val bundle = Bundle()
            val appList = ArrayList<String>()
            AppUtils.getInstallAppList(context).forEach {
                if (socialAppPackages.contains(it)) {
                    appList.add(it)
                }
            }
            bundle.putString("app_list", Gson().toJson(appList))
            logEvent("ad_facebook_app_install_list", bundle)
        }

        // Runs on a plain thread because fetchGoogleAAID blocks; callers must not assume
        // googleAAID is set when init returns.
        Thread {
            fetchGoogleAAID(context)
        }.start()
    }

    /**
     * Selects which list getAdConfig scans and which AdType variant getAdType returns.
     */
    enum class AdCompany {
        GOOGLE,
        FACEBOOK,
        TT,
        IS
    }

    /**
     * Google
     */
    const val GOOGLE_TEST_BANNER = "ca-app-pub-3940256099942544/6300978111"
    /**
     * These test ids are used only by getAdId, and only when debug is true and the company is
     * GOOGLE.
     */
    const val GOOGLE_TEST_NATIVE = "ca-app-pub-3940256099942544/2247696110"
    const val GOOGLE_TEST_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    const val GOOGLE_TEST_OPEN = "ca-app-pub-3940256099942544/3419835294"
    const val GOOGLE_TEST_REWARDED = "ca-app-pub-3940256099942544/5224354917"

}
