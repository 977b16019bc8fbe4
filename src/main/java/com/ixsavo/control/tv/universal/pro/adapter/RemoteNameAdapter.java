/*
 * RecyclerView adapter that shows one row per ColorItem with a single-choice radio mark. Binding
 * draws each item's drawable and shows the mark only on selectedPosition. A tap moves
 * selectedPosition and redraws every row.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

import viewholder.RemoteNameViewHolder;

import java.util.List;

public class RemoteNameAdapter extends RecyclerView.Adapter<RemoteNameViewHolder> {
    public final List<ColorItem> items;
    // The chosen colour, an index into items; the first colour until one is tapped.
    public int selectedPosition = 0;

    public RemoteNameAdapter(List<ColorItem> items) {
        this.items = items;
    }

    @Override
    public RemoteNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.item_rlv_remote_name, parent, false);
        RemoteNameViewHolder holder = new RemoteNameViewHolder(view);
        ImageView iconView = view.findViewById(R.id.iv_icon);
        ImageView widthView = view.findViewById(R.id.iv_width_right);
        ConstraintLayout cvTotal = view.findViewById(R.id.cl_total);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RemoteNameViewHolder holder, int position) {
        // Every row gets the checked image, and visibility alone decides which row looks selected;
        // INVISIBLE keeps the space, so rows stay aligned.
        holder.iconView.setImageResource(items.get(position).drawableId);
        holder.selectView.setImageResource(R.drawable.ic_radio_checked);
        holder.selectView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Reads the holder's position at click time, not the position it was bound at. If that
            // is NO_POSITION (-1), no row matches and the mark disappears. Example: the mark is on
            // 0 and row 3 is tapped, so selectedPosition becomes 3 and the full rebind hides row
            // 0's mark.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
