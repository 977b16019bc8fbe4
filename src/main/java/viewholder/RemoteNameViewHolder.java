/*
 * Holds one colour cell's icon and its selection mark, looked up once when the holder is built, so
 * an adapter can rebind the cell without searching its layout again.
 */
package viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * A cell of the name screen's colour grid (layout item_rlv_remote_name): the colour icon and the
 * selection mark beside it.
 */
public final class RemoteNameViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final ImageView selectView;

    public RemoteNameViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.iv_icon);
        selectView = itemView.findViewById(R.id.iv_width_right);
    }
}
