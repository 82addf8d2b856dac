/*
 * Estimates, in pixels, how far a ScrollView, ListView or RecyclerView is scrolled from its top or
 * can still scroll towards its bottom. Each type is checked in turn, and 0 is returned for null,
 * other view types, views without children, or missing adapters. List and recycler estimates
 * assume every item is as tall as one visible row.
 */
package scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    /**
     * Estimates how far the view is scrolled from its top when {@code topScroll} is true,
     * otherwise how far it can still scroll towards its bottom.
     */
    public int getScrollDistance(View child, boolean topScroll) {
        if (child == null) {
            return 0;
        }

        if (child instanceof ScrollView) {
            if (topScroll) {
                return child.getScrollY();
            } else if (((ScrollView) child).getChildCount() > 0) {
                ScrollView scrollChild = (ScrollView) child;
                // Bottom of the content minus the bottom of the viewport; an empty ScrollView
                // gives 0 below.
                return (scrollChild.getChildAt(0).getBottom()) - (scrollChild.getHeight() + scrollChild.getScrollY());
            }
        }
        if (child instanceof ListView) {
            ListView listView = (ListView) child;
            if ((listView.getChildCount() > 0)) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (topScroll) {
                    View topListViewItemView = listView.getChildAt(0);
                    // Rows above the first visible one are counted at this row's height. For
                    // example, position 3, height 50 and top -20 give -(-20 - 150) = 170.
                    return -(topListViewItemView.getTop() - (listView.getFirstVisiblePosition() * topListViewItemView.getHeight()));
                } else {
                    View bottomListViewItemView = listView.getChildAt(listView.getChildCount() - 1);
                    // Off-screen rows below plus the part of the last visible row past the list's
                    // bottom. For example, 20 items, last visible 15, height 50 and bottom 530 in
                    // a 500-high list give 4*50 + 30 = 230.
                    return ((listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * bottomListViewItemView.getHeight()) + (bottomListViewItemView.getBottom() - listView.getHeight());
                }
            }
        }
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            if ((recyclerView.getChildCount() > 0)) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (topScroll) {
                    View topView = recyclerView.getChildAt(0);
                    // Decorated sizes include item decorations. For example, position 2, height
                    // 100 and decorated top -30 give 230.
                    return layoutManager.getDecoratedMeasuredHeight(topView) * recyclerView.getChildLayoutPosition(topView) - layoutManager.getDecoratedTop(topView);
                } else {
                    View bottomView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    // Items after the last visible one, times its height, plus its decorated
                    // bottom, minus the view height.
                    return (layoutManager.getDecoratedMeasuredHeight(bottomView) * (recyclerView.getAdapter().getItemCount() - 1 - recyclerView.getChildLayoutPosition(bottomView)) + layoutManager.getDecoratedBottom(bottomView)) - recyclerView.getHeight();
                }

            }
        }
        // Reached by a ScrollView with no child when scrolling towards the bottom, and by views
        // with no children.
        return 0;
    }

}
