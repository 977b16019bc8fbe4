/*
 * Holds a guide page's title and picture views, found once in the page layout when the holder is
 * created, so each bind only has to set their content.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * A page of the screen-mirroring guide pager (layout item_screen_vp): its title and picture.
 */
public final class ScreenViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public ScreenViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
