/*
 * Sizes the card the same way as CardHolder: the width is (screen width minus the dpToPx value for
 * 68) / 2, and the height is that width times 0.6849315, cut to an int.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

import analytics.Analytics;

public final class CardPosterHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public CardPosterHolder(@NonNull View itemview) {
        super(itemview);
        CardView card = itemview.findViewById(R.id.mo);
        poster = (ImageView) itemview.findViewById(R.id.su);
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        // With a 720 px screen and a 102 px margin, the width is 309 and the height is (int)(309 *
        // 0.6849315) = 211.
        lp.width = (Analytics.getScreenWidth(itemview.getContext()) - Analytics.dpToPx(itemview.getContext(), 68f)) / 2;
        lp.height = (int) (lp.width * 0.6849315f);
        card.setLayoutParams(lp);
    }
}
