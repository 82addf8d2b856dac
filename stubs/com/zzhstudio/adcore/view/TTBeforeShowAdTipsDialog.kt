// Stand-in for the com.zzhstudio.adcore ad library's notice shown before a TT ad (not served).
package com.zzhstudio.adcore.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.zzhstudio.adcore.R

class TTBeforeShowAdTipsDialog(context: Context) : Dialog(context, R.style.AdCore_CommonDialogStyle) {
    init {
        setContentView(R.layout.adcore_dialog_ad_show_hint)
        findViewById<TextView>(R.id.tv_content).setText(R.string.adcore_hint_ad_show)
    }
}
