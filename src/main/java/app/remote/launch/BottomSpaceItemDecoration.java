/*
 * Gives every RecyclerView item a 14 dp bottom gap, converted to pixels by Analytics.dpToPx, and
 * leaves the other offsets untouched.
 */
package app.remote.launch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

public final class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.bottom = Analytics.dpToPx(14.0f);
    }
}
