/*
 * Base activity that obtains a NetViewModel and caches findViewById results by resource id.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import app.base.viewmodel.ViewModelHelper
import app.network.NetViewModel

abstract class BaseActivity : app.base.BaseActivity() {
    lateinit var netViewModel: NetViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the field is already set while the superclass's
        // onCreate runs.
        netViewModel = ViewModelHelper.get(this, NetViewModel::class.java)
        super.onCreate(savedInstanceState)
    }
    private var viewCache2: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun getCachedView(resId: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        var view = viewCache2?.get(resId)
        // A missing id stores null, which still reads as a miss, so findViewById runs again on the
        // next call.
        if (view == null) {
            view = findViewById<View>(resId)
            viewCache2!![resId] = view
        }
        return view
    }
}
