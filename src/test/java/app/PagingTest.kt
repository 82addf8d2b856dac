/*
 * Checks the paging helper against a real adapter, refresh spinner and list inside a Robolectric
 * activity, reading page index, load-more status and spinner state after each call. Every test
 * begins with a 48-item load, which it treats as a full page, then adds a short page, a refresh or
 * a failed load. JUnit makes a new instance for each test, so the adapter, helper and call counter
 * start fresh every time.
 */
package app

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.PagingHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.intlscapp.jpenka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Shows each string in tv_name; LoadMoreModule supplies the load-more state that the tests read.
 */
class SongAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_style_0), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}

@RunWith(RobolectricTestRunner::class)
class PagingTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val adapter = SongAdapter()
    private val swipeRefresh = SwipeRefreshLayout(activity)
    private val paging = PagingHelper<String>()
    private var loadMoreCalls = 0

    /**
     * The list sits in the refresh layout inside the activity's content before bind is called; the
     * lambda is the load-more callback, counted in loadMoreCalls.
     */
    init {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = this@PagingTest.adapter }
        swipeRefresh.addView(list)
        activity.setContentView(FrameLayout(activity).apply { addView(swipeRefresh) })
        paging.bind(adapter, swipeRefresh) { loadMoreCalls++ }
    }

    private fun page(from: Int, size: Int) = List(size) { "song ${from + it}" }

    @Test
    fun fullPagesAdvanceAndAShortPageEndsLoading() {
        paging.onDataLoaded(page(0, 48), 48)
        assertEquals(2, paging.pageIndex)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        // Asks for the next page as a scroll to the end would, then runs the main looper before
        // the callback is counted.
        adapter.loadMoreModule.loadMoreToLoading()
        idleMainLooper()
        assertEquals(1, loadMoreCalls)
        // Ten items are fewer than a page, so they are appended (songs 0 to 57), the index stays
        // at 2 and the end notice is shown.
        paging.onDataLoaded(page(48, 10), 10)
        assertEquals(page(0, 58), adapter.data)
        assertEquals(2, paging.pageIndex)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        assertFalse(adapter.loadMoreModule.isLoadEndMoreGone)
    }

    @Test
    fun refreshReloadsThePageOneWithTheSpinner() {
        paging.onDataLoaded(page(0, 48), 48)
        // Before a refresh has begun, showRefreshing is expected to leave the spinner off.
        paging.showRefreshing()
        assertFalse(swipeRefresh.isRefreshing)
        var refreshed = false
        paging.refresh {
            refreshed = true
            assertFalse(adapter.loadMoreModule.isEnableLoadMore)
        }
        assertTrue(refreshed)
        assertEquals(1, paging.pageIndex)
        paging.showRefreshing()
        assertTrue(swipeRefresh.isRefreshing)
        // A page-one load replaces the 48 old items, stops the spinner, turns load more back on
        // and, unlike the short page 2 above, hides the end notice.
        paging.onDataLoaded(page(100, 5), 5)
        assertEquals(page(100, 5), adapter.data)
        assertFalse(swipeRefresh.isRefreshing)
        assertTrue(adapter.loadMoreModule.isEnableLoadMore)
        assertTrue(adapter.loadMoreModule.isLoadEndMoreGone)
    }

    @Test
    fun failedLoadKeepsThePage() {
        paging.onDataLoaded(page(0, 48), 48)
        paging.showRefreshing()
        paging.finishLoading()
        assertEquals(2, paging.pageIndex)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        assertFalse(swipeRefresh.isRefreshing)
        assertTrue(swipeRefresh.isEnabled)
    }
}
