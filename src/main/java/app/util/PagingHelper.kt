/*
 * Drives page-by-page loading for a BaseQuickAdapter with its load-more module and an optional
 * SwipeRefreshLayout. Call bind first. refresh resets to page 1 and runs the caller's loader.
 * After that, onDataLoaded either replaces the list on page 1 or appends to it, or finishLoading
 * stops the spinner and marks load-more as failed.
 */
package app.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

class PagingHelper<T> {

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var adapter: BaseQuickAdapter<T, *>? = null

    var pageIndex = 1
        private set
    val pageSize = 48

    fun bind(
        mAdapter: BaseQuickAdapter<T, *>,
        swipeRefresh: SwipeRefreshLayout?,
        mOnLoadMoreListener: (() -> Unit)?
    ) {
        this.adapter = mAdapter
        this.swipeRefresh = swipeRefresh
        mOnLoadMoreListener?.let { listener ->
            mAdapter.loadMoreModule.setOnLoadMoreListener { listener() }
        }
    }

    fun finishLoading() {
        if (swipeRefresh != null) {
            swipeRefresh?.isRefreshing = false
            swipeRefresh?.isEnabled = true
        }
        adapter?.loadMoreModule?.isEnableLoadMore = true
        adapter?.loadMoreModule?.loadMoreFail()
    }

    fun refresh(onRefreshListener: () -> Unit) {
        pageIndex = 1
        // The !! throws unless bind ran first. Load-more stays off until onDataLoaded or
        // finishLoading turns it back on.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        onRefreshListener()
    }

    fun showRefreshing() {
        if (swipeRefresh != null && pageIndex == 1) swipeRefresh?.isRefreshing = true
    }

    // A page shorter than pageSize means there is nothing more to load
    fun onDataLoaded(multiItemList: List<T>, dataSize: Int) {
        if (swipeRefresh != null) {
            swipeRefresh?.isRefreshing = false
            swipeRefresh?.isEnabled = true
        }
        adapter?.loadMoreModule?.isEnableLoadMore = true

        if (pageIndex == 1) adapter?.setList(multiItemList) else adapter?.addData(multiItemList)

        // With pageSize 48, 30 items on page 1 end with loadMoreEnd(true), while 48 items move
        // pageIndex to 2. pageIndex only advances here, so after finishLoading the same page is
        // requested again.
        if (dataSize < pageSize) {
            if (pageIndex == 1) adapter?.loadMoreModule?.loadMoreEnd(true)
            else adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            pageIndex++
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }
}
