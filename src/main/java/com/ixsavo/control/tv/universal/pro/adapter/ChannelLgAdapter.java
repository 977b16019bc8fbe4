/*
 * Shows channel artwork for an activity. Each TextValue in items is bound to an ArtHolder: its
 * poster gets a fixed background, then an image that Glide loads from the item's label. A tap
 * passes tag 2, the adapter and the item to ActionClickListener.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.ui.ActionClickListener;

import app.ui2.ArtHolder;

import app.model.TextValue;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;

import java.util.ArrayList;

public class ChannelLgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly and must notify the adapter of changes themselves.
     */
    public final ArrayList<TextValue> items = new ArrayList<>();

    public final Vibrator vibrator;

    public ChannelLgAdapter(BaseActivity baseActivity) {
        this.vibrator = (Vibrator) baseActivity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArtHolder artHolder = (ArtHolder) viewHolder;
        // The background is set before the load, so it shows behind the image and while nothing
        // has loaded yet.
        artHolder.poster.setBackgroundResource(2131166451);
        TextValue science = this.items.get(i);
        Glide.with(artHolder.itemView).load(science.label).into(artHolder.poster);
        artHolder.itemView.setOnClickListener(new ActionClickListener(2, this, science));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ArtHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492980, viewGroup, false));
    }

}
