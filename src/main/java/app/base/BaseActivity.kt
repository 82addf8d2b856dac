/*
 * Gives activities a fixed startup order: set the layout, attach to LifecycleHelper, then
 * initViews and initData. onDestroy detaches before the platform teardown. It also keeps a lazily
 * created cache that maps ids to Views.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.helper.LifecycleHelper

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initData()

    /**
     * Stays null until the first getCachedView call.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        LifecycleHelper.attach(this)

        initViews()
        initData()
    }

    /**
     * 清空ViewCache
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * 得到缓存中的View，没有则从View中查找并加入缓存
     */
    open fun getCachedView(resId: Int): View? = (viewCache ?: HashMap<Int, View>().apply {
        viewCache = this
    })[resId] ?: findViewById<View>(resId).also {
        viewCache!![resId] = it
    }

    override fun onDestroy() {
        LifecycleHelper.detach(this)
        super.onDestroy()
    }
}
