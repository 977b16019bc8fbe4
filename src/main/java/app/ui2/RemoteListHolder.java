/*
 * RecyclerView view holder that looks up a grid row's views once, when the holder is built, so
 * binding can reuse them without repeated findViewById calls. Each id must exist in the row
 * layout: a missing one leaves its field null, and a view of another type fails the assignment at
 * runtime.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

/**
 * Row of the main screen's remote grid: the clickable content with the brand icon and remote name,
 * the more button, and the menu marker shown while the more-menu popup is open.
 */
public final class RemoteListHolder extends RecyclerView.ViewHolder {
    public final View content;
    public final ImageView brandIcon;
    public final TextView remoteName;
    public final View moreButton;
    public final View menuView;

    public RemoteListHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.remote_container);
        brandIcon = itemView.findViewById(R.id.brand_icon);
        remoteName = itemView.findViewById(R.id.remote_name);
        moreButton = itemView.findViewById(R.id.more);
        menuView = itemView.findViewById(R.id.item_menus);
    }
}
