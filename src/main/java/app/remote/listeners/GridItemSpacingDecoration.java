/*
 * Adds horizontal gaps between the items of a RecyclerView laid out three per row. An item's
 * column is its adapter position modulo three. The left column gets spacing only on its right, the
 * middle column on both sides, and the right column only on its left.
 */
package app.remote.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

public final class GridItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getAdapter() == null) return;

        final int position = parent.getChildAdapterPosition(view);
        final int spanCount = 3; // kolona sa sa gridom

        final int spacing = Analytics.dpToPx(6.5f);

        // Example: position 7 gives column 1, so both sides get the spacing. NO_POSITION (-1)
        // gives -1 in Java, which matches no branch, so the offsets stay as super set them.
        int column = position % spanCount;

        if (column == 0) {
            outRect.left = 0;
            outRect.right = spacing;
        } else if (column == 1) {
            outRect.left = spacing;
            outRect.right = spacing;
        } else if (column == 2) {
            outRect.left = spacing;
            outRect.right = 0;
        }
    }
}
