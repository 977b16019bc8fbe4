/*
 * Spaces RecyclerView grid items with a 20dp gap above each one, 20dp at the outer edge of the
 * first and last columns and 10dp on the inner sides.
 */
package app.remote.launch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.DisplayUtils;

public final class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public GridEdgeSpacingDecoration(int i) {
        this.spanCount = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.top = DisplayUtils.dipToPx(20.0f);
        // The column comes from layout position modulo spanCount; with spanCount 3, position 5
        // gives 2, the last column, so it gets 10dp left and 20dp right.
        int childLayoutPosition = recyclerView.getChildLayoutPosition(view) % this.spanCount;
        if (childLayoutPosition == 0) {
            rect.left = DisplayUtils.dipToPx(20.0f);
            rect.right = DisplayUtils.dipToPx(10.0f);
        } else if (childLayoutPosition == this.spanCount - 1) {
            rect.left = DisplayUtils.dipToPx(10.0f);
            rect.right = DisplayUtils.dipToPx(20.0f);
        } else {
            rect.left = DisplayUtils.dipToPx(10.0f);
            rect.right = DisplayUtils.dipToPx(10.0f);
        }
    }
}
