/*
 * Shows a plain text list of RemoteKeyValue keys, one per row; tapping a key's text passes the
 * adapter and the position to MoreItemClickListener. items and context are set by the caller
 * before the list is shown.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;

import java.util.ArrayList;

public class MoreListAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public Context context;
    public Vibrator vibrator;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.titleView.setText(((RemoteKeyValue) this.items.get(i)).getKey());
        // The vibrator is looked up again on every bind through the "vibrator" service name, which
        // Context.VIBRATOR_SERVICE also holds, so context must be set before the first bind.
        this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
        holder.titleView.setOnClickListener(new MoreItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493106, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        /**
         * tv_text is found once when the row is created, so each bind reuses it.
         */
        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_text);
        }
    }
}
