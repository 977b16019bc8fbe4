/*
 * Holds the two views of one language row, found once when the holder is built, so the list
 * adapter can rebind rows without searching the layout again.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * A row of the language list (layout item_lan): the language name and the selection mark.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View indicator;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_language);
        indicator = itemView.findViewById(R.id.iv_language_select);
    }
}
