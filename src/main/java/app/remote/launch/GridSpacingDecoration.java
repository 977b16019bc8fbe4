/*
 * Adds horizontal gaps between the items of a three-column RecyclerView grid. The adapter position
 * mod 3 picks the column. The outer edges get no offset and each inner edge gets 6.5 dp, so each
 * gap between two columns totals 13 dp.
 */
package app.remote.launch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // With no adapter attached, the offsets stay as the superclass set them.
        if (recyclerView.getAdapter() == null) {
            return;
        }
        // For example, position 7 gives 7 % 3 = 1, the middle column, with 6.5 dp on both sides. A
        // position of NO_POSITION (-1) gives -1, which matches no branch and adds no offset.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 3;
        if (childAdapterPosition == 0) {
            rect.left = 0;
            rect.right = Analytics.dpToPx(6.5f);
        } else if (childAdapterPosition == 1) {
            rect.left = Analytics.dpToPx(6.5f);
            rect.right = Analytics.dpToPx(6.5f);
        } else if (childAdapterPosition != 2) {
        } else {
            rect.left = Analytics.dpToPx(6.5f);
            rect.right = 0;
        }
    }
}
