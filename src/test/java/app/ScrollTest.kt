/*
 * Checks two scroll-offset implementations against ScrollView, ListView and RecyclerView of known
 * sizes, expecting both to give the same distance from the content's top and to its bottom. Each
 * view is measured and laid out by hand, so no activity is needed, and 50 px rows make every
 * expected number a plain sum.
 */
package app

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.scroll.ScrollOffsetCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scroll.ScrollHelper

@RunWith(RobolectricTestRunner::class)
class ScrollTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Lays the view out 100 px below its parent's top, as below a title. */
    private fun layOut(view: View, height: Int) = view.apply {
        measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 100, 400, 100 + height)
    }

    private fun row() = View(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50) }

    /** Both calculators' offsets from the top and to the bottom. */
    private fun offsets(view: View?) = listOf(
        ScrollOffsetCalculator().computeScrollOffset(view, true), ScrollOffsetCalculator().computeScrollOffset(view, false),
        ScrollHelper().getScrollDistance(view, true), ScrollHelper().getScrollDistance(view, false)
    )

    @Test
    fun scrollViewOffsets() {
        val scrollView = ScrollView(context)
        scrollView.addView(View(context).apply { minimumHeight = 2000 })
        // Content 2000 tall, window 800, scrolled 500: 500 from the top and 2000 - 800 - 500 = 700
        // to the bottom.
        layOut(scrollView, 800).scrollTo(0, 500)
        assertEquals(listOf(500, 700, 500, 700), offsets(scrollView))
    }

    @Test
    fun listViewOffsets() {
        // No divider, so rows follow each other every 50 px exactly.
        val listView = ListView(context).apply { dividerHeight = 0 }
        // getView is overridden, so rows are plain 50 px views and resource 0 is not used for
        // them; a recycled row is returned as given.
        listView.adapter = object : ArrayAdapter<Int>(context, 0, List(100) { it }) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                convertView ?: View(context).apply { layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 50) }
        }
        // Row 10 with its top 20 px above the view gives 10 × 50 + 20 = 520 from the top; the
        // selection takes effect at the next layout, hence layOut after it.
        listView.setSelectionFromTop(10, -20)
        layOut(listView, 500)
        // rows 10 to 20 show; 79 rows lie below row 20, which reaches 30 past the bottom
        assertEquals(listOf(520, 3980, 520, 3980), offsets(listView))
        // Row 80 at the top: 80 × 50 = 4000 above and 5000 - 4000 - 500 = 500 below, rows 90 to
        // 99.
        listView.setSelectionFromTop(80, 0)
        layOut(listView, 500)
        assertEquals(listOf(4000, 500, 4000, 500), offsets(listView))
    }

    @Test
    fun recyclerViewOffsets() {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(row()) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 50
        }
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(30, 0)
        layOut(recyclerView, 500)
        // items 30 to 39 show: 10 items lie below
        assertEquals(listOf(1500, 500, 1500, 500), offsets(recyclerView))
    }

    @Test
    fun nullEmptyAndOtherViewsGiveZero() {
        val emptyRecyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // No view, a plain View, a ScrollView with no child, a ListView with no adapter and a
        // RecyclerView with no adapter all count as nothing to scroll.
        for (view in listOf(null, View(context), layOut(ScrollView(context), 500), layOut(ListView(context), 500), layOut(emptyRecyclerView, 500))) {
            assertEquals(listOf(0, 0, 0, 0), offsets(view))
        }
    }
}
