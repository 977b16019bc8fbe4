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

public class RemoteNameAdapter extends RecyclerView.Adapter<RemoteNameViewHolder> {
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
        // Always throws a NullPointerException; the adapter holds no data
        throw null;
    }

    @Override
    public int getItemCount() {
        // Always throws a NullPointerException; the adapter holds no data
        throw null;
    }
}
