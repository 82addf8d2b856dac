// Stand-in for the com.zzhstudio.adcore ad library's config bean (not served): the ad slots of
// each company, as the app stores them.
package com.zzhstudio.adcore.bean

class AdConfigData {
    var admob: List<AdConfigDetail>? = null
    var facebook: List<AdConfigDetail>? = null
    var pangle: List<AdConfigDetail>? = null
    var ironsource: List<AdConfigDetail>? = null
    var adClickLimit: Int = 0

    class AdConfigDetail {
        var posCode: String? = null
        var appId: String? = null
        var adId: String? = null
        var adType: Int = 0
        var showLimit: ShowLimit? = null
    }

    class ShowLimit {
        var maxShowCount: Int = 0
    }
}
