package app.core.scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list estimates assume every item has the same height as the measured child.
 */
public class ScrollOffsetCalculator {
    /**
     * Compute the vertical scroll offset for {@code view} in pixels.
     *
     * @param view The view to use.
     * @param fromTop Whether to compute the distance scrolled from the top; otherwise the
     *        distance left to the bottom of the {@code view}.
     * @return The vertical scroll offset for the view, or 0 for unsupported or empty views.
     */
    public int computeScrollOffset(View view, boolean fromTop) {
        int offset = 0;
        if (view == null) {
            return offset;
        }
        if (view instanceof ScrollView) {
            if (fromTop) {
                offset = ((ScrollView) view).getScrollY();
            } else if (((ScrollView) view).getChildCount() > 0) {
                // An empty ScrollView leaves 0. For example, a child bottom of 2000, a height of
                // 800 and a scrollY of 500 leave 700.
                ScrollView scrollView = (ScrollView) view;

                // Get the offset from the bottom of view's child
                offset = scrollView.getChildAt(0).getBottom()
                        - (scrollView.getHeight() + scrollView.getScrollY());
            }
            return offset;
        }
        if (view instanceof ListView) {
            ListView listView = (ListView) view;

            int posFirstItem, posLastItem, offsetFirstItem, offsetLastItem;
            // With no attached children the offset stays 0.
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (fromTop) {
                    View firstChild = listView.getChildAt(0);
                    posFirstItem = listView.getFirstVisiblePosition();
                    offsetFirstItem = firstChild.getTop();

                    // For example, a first visible position of 10, a row height of 50 and a top of
                    // -20 give 10*50+20 = 520.
                    offset = posFirstItem * firstChild.getHeight() - offsetFirstItem;
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // This counts the rows below the last visible one; for example, 100 items with
                    // 89 last visible leaves 10.
                    posLastItem = listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1;
                    offsetLastItem = lastChild.getBottom();

                    // Get the offset from the bottom of listView's child
                    offset = posLastItem * lastChild.getHeight() + offsetLastItem - listView.getHeight();
                }
            }
            return offset;
        }
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {
                // The layout manager is used below without a null check, so one must be set
                // whenever children exist.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int posFirstItem, posLastItem, offsetFirstItem, offsetLastItem;
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (fromTop) {
                    View firstChild = recyclerView.getChildAt(0);
                    // This uses layout position, not adapter position, so it matches what is
                    // currently laid out.
                    posFirstItem = recyclerView.getChildLayoutPosition(firstChild);
                    offsetFirstItem = layoutManager.getDecoratedTop(firstChild);

                    // This is the same per-item estimate as the ListView branch, using sizes taken
                    // from the layout manager.
                    offset = posFirstItem * layoutManager.getDecoratedMeasuredHeight(firstChild) - offsetFirstItem;
                } else {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    // This counts the items after the last attached child; for example, 50 items
                    // with last position 39 leaves 10.
                    posLastItem = recyclerView.getAdapter().getItemCount()
                            - recyclerView.getChildLayoutPosition(lastChild) - 1;
                    offsetLastItem = layoutManager.getDecoratedBottom(lastChild);

                    // Get the offset from the bottom of view's child
                    offset = posLastItem * layoutManager.getDecoratedMeasuredHeight(lastChild) + offsetLastItem
                            - recyclerView.getHeight();
                }
            }
            return offset;
        }
        // Any other view type reports 0.
        return offset;
    }
}
