/*
 * Checks the generated bindings: inflate, with or without a parent, exposes each layout's views
 * under the expected ids, and bind finds the same views in a tree inflated separately, matched
 * through the root tag DataBinderMapperImpl checks.
 */
package app

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.core.binding.ActivitySplashBinding
import app.core.binding.ItemHomeStyle0Binding
import app.core.binding.ItemHomeStyle1Binding
import com.intlscapp.jpenka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsGiveTheirLayoutsViews() {
        val splash = ActivitySplashBinding.inflate(inflater)
        assertEquals(listOf(R.id.ll_loading, R.id.tv_loading, R.id.splash_holder),
            listOf(splash.loadingLayout.id, splash.loadingText.id, splash.splashHolder.id))
        // The binding holds the very views of the inflated tree.
        assertSame(splash.loadingLayout, splash.root.findViewById(R.id.ll_loading))

        val parent = LinearLayout(inflater.context)
        val style0 = ItemHomeStyle0Binding.inflate(inflater, parent, false)
        assertSame(style0.root, style0.rootLayout)
        assertEquals(R.id.tv_name, style0.nameText.id)

        // With attachToParent true the root is added to parent, here as its first child.
        val style1 = ItemHomeStyle1Binding.inflate(inflater, parent, true)
        assertSame(parent.getChildAt(0), style1.rootLayout)
        assertEquals(listOf(R.id.iv_cover, R.id.tv_name), listOf(style1.coverImage.id, style1.nameText.id))
    }

    @Test
    fun bindFindsTheViewsOfAnInflatedLayout() {
        val splashView = inflater.inflate(R.layout.activity_splash, null)
        assertSame(splashView.findViewById(R.id.tv_loading), ActivitySplashBinding.bind(splashView).loadingText)
        val style0View = inflater.inflate(R.layout.item_home_style_0, null)
        assertSame(style0View, ItemHomeStyle0Binding.bind(style0View).rootLayout)
        val style1View = inflater.inflate(R.layout.item_home_style_1, null)
        val style1 = ItemHomeStyle1Binding.bind(style1View)
        assertSame(style1View.findViewById(R.id.iv_cover), style1.coverImage)
    }
}
