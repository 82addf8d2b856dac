// Stand-in for the com.zzhstudio.adcore ad library's load result (not served).
package com.zzhstudio.adcore.bean

import ad.core.AdLoadInfo

class AdNextInfo(val adLoadInfo: AdLoadInfo?, val nextState: NextState) {
    enum class NextState { CLOSE, ERROR, NOAD }
}
