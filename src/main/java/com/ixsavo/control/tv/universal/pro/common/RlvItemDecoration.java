/*
 * Item decoration that adds a left gap to items at odd adapter positions. The gap is 10 dp,
 * converted to pixels once from the activity's density.
 */
package com.ixsavo.control.tv.universal.pro.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;

public class RlvItemDecoration extends RecyclerView.ItemDecoration {

    public final int offset;
    public RlvItemDecoration(RokuActivity activity){
        float dp = 10;
        float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 26.25 +
        // 0.5 is cast to 26.
        offset = (int) (dp * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION is -1, and -1 % 2 is -1 in Java, so views without an adapter position get no
        // gap.
        if (position % 2 == 1) {
            outRect.left = offset;
        }
    }
}
