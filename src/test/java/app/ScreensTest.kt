/*
 * Checks both activity bases: one runs initViews before initData with its layout and view model
 * ready and is tracked by LifecycleHelper only while alive, and both keep a view cache that
 * outlives the view's removal until it is cleared.
 */
package app

import android.view.View
import android.view.ViewGroup
import app.helper.LifecycleHelper
import com.intlscapp.jpenka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class StepsActivity : app.ui.base.BaseActivity() {
    val steps = mutableListOf<String>()
    override fun getLayoutId() = R.layout.fragment_mine
    override fun initViews() {
        // Records whether netViewModel and the inflated layout already exist when initViews runs,
        // as a string the test compares.
        steps += "initViews ${netViewModel.javaClass.simpleName} ${findViewById<View>(R.id.tv_disclaimer) != null}"
    }

    override fun initData() {
        steps += "initData"
    }
}

class PlainActivity : app.base.BaseActivity() {
    override fun getLayoutId() = R.layout.fragment_mine
    override fun initViews() {}
    override fun initData() {}
}

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun baseActivityRunsItsStepsInOrderWhileTracked() {
        val controller = Robolectric.buildActivity(StepsActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(listOf("initViews NetViewModel true", "initData"), activity.steps)
        assertTrue(activity in LifecycleHelper.activities)
        controller.pause().stop().destroy()
        assertFalse(activity in LifecycleHelper.activities)
    }

    @Test
    fun viewCacheKeepsFoundViewsUntilCleared() {
        for (activity in listOf(
            Robolectric.buildActivity(MainActivity::class.java).setup().get(),
            Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        )) {
            val link = activity.getCachedView(R.id.tv_disclaimer)!!
            (link.parent as ViewGroup).removeView(link)
            assertSame(link, activity.getCachedView(R.id.tv_disclaimer))
            activity.clearViewCache()
            assertNull(activity.getCachedView(R.id.tv_disclaimer))
        }
    }
}
