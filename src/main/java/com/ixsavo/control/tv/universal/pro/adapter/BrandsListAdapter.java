/*
 * Supplies RecyclerView rows as TitleHolder views inflated from one layout resource; binding reads
 * the holder's title TextView.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.TitleHolder;

public class BrandsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which needs an
        // unattached view; the parent still supplies layout params.
        return new TitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492990, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView title = ((TitleHolder) holder).title;
        throw null;
    }

}
