/*
 * Row holder that keeps its poster image and sizes its card to half the screen width less a
 * margin, with a height in fixed proportion to that width.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

public final class ArtHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public ArtHolder(@NonNull View itemview) {
        super(itemview);
        poster = (ImageView) itemview.findViewById(2131296918);
        ConstraintLayout card = itemview.findViewById(2131296579);
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        // Width is half of the screen width minus the pixel value Analytics.dipToPx returns for
        // 68, using integer division. Height is that width times 0.6849315, truncated. For
        // example, 1000 and 136 give a width of 432 and a height of 295.
        lp.width = (Analytics.getScreenWidth(itemview.getContext()) - Analytics.dipToPx(68f)) / 2;
        lp.height = (int) (lp.width * 0.6849315f);
        card.setLayoutParams(lp);
    }
}
