/*
 * RecyclerView adapter over inputs, a list of plain Objects that callers fill. Each row is
 * inflated from item_rlv_roku_input into a RokuInputViewHolder, and the row count always equals
 * inputs.size().
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

import java.util.ArrayList;

import viewholder.RokuInputViewHolder;

public class RokuInputAdapter extends RecyclerView.Adapter<RokuInputViewHolder> {

    /**
     * Public and final, so callers change the contents in place and must tell the adapter
     * afterwards; nothing here calls a notify method.
     */
    public final ArrayList<Object> inputs = new ArrayList<>();
    @Override
    public RokuInputViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.item_rlv_roku_input, parent, false);
        RokuInputViewHolder holder = new RokuInputViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RokuInputViewHolder holder, int position) {
        Object info = inputs.get(position);
        // No item can be bound: a null item fails on access, any other item on the cast
        if (info == null) {
            TextView titleView = holder.titleView;
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public int getItemCount() {
        return inputs.size();
    }
}
