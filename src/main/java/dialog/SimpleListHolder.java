/*
 * Holds one row view of a MaterialSimpleListAdapter list, keeps the adapter, and registers itself
 * as the row's click listener, so any click on the row reaches onClick, which calls only getClass
 * on the adapter.
 */
package dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;

public final class SimpleListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MaterialSimpleListAdapter adapter;

    public SimpleListHolder(View itemView, MaterialSimpleListAdapter adapter) {
        super(itemView);
        ImageView icon = itemView.findViewById(android.R.id.icon);
        TextView title = itemView.findViewById(android.R.id.title);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        adapter.getClass();
    }
}
