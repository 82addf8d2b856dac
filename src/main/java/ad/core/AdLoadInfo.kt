/*
 * Mutable request record that callers fill field by field before a load; AdDialog, for one, sets
 * adContainer to its own frame before loading.
 */
package ad.core

import android.view.ViewGroup
import com.zzhstudio.adcore.AdLoadHelper

/**
 * One ad request: which company, slot code and id to load, and where to show it.
 */
class AdLoadInfo {
    var adId: String = ""
    var adType: AdLoadHelper.AdType = AdLoadHelper.AdType.NONE
    var code: String = ""
    var isAutoLoad: Boolean = false
    var adContainer: ViewGroup? = null
    var adCompany: AdConfig.AdCompany? = null
    var loadingTime: Long = 0
    var nativeStyle: Int = 0
}
