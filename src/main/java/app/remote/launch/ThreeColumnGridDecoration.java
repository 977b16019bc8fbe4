/*
 * Spaces items in a three-column grid with no gap at the outer edges. Each item gives up 9dp in
 * total, so columns keep equal widths and neighbours sit 13.5dp apart.
 */
package app.remote.launch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import utils.DisplayUtils;

public final class ThreeColumnGridDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The column is the adapter position modulo 3; for example, position 4 gives 1, the middle
        // column, with 4.5dp on each side.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 3;
        if (childAdapterPosition == 0) {
            rect.left = 0;
            rect.right = DisplayUtils.dipToPx(9.0f);
        } else if (childAdapterPosition == 1) {
            rect.left = DisplayUtils.dipToPx(4.5f);
            rect.right = DisplayUtils.dipToPx(4.5f);
        } else if (childAdapterPosition == 2) {
            rect.left = DisplayUtils.dipToPx(9.0f);
            rect.right = 0;
        }
    }
}
