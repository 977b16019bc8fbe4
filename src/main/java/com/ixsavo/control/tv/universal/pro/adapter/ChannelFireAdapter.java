/*
 * Shows app posters for FireTvActivity. Each AppInfoResponseBody in items becomes a
 * CardPosterHolder whose image Glide loads from the app's small icon art URI. Tapping a poster
 * passes tag 1, the adapter and that app to ActionClickListener.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.ui.ActionClickListener;

import app.ui2.CardPosterHolder;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.aldenex.fire.control.bean.AppInfoResponseBody;

import java.util.ArrayList;

public class ChannelFireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly; the adapter does not observe it, so RecyclerView sees
     * changes only after a notify call.
     */
    public final ArrayList<AppInfoResponseBody> items = new ArrayList<>();
    public final Vibrator vibrator;

    public ChannelFireAdapter(FireTvActivity activity) {
        this.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardPosterHolder posterHolder = (CardPosterHolder) holder;
        AppInfoResponseBody app = this.items.get(position);
        // asBitmap decodes the URI as a still bitmap. Glide ties the request to the item view, so
        // rebinding a recycled holder replaces the earlier load into that poster.
        Glide.with(posterHolder.itemView).asBitmap().load(app.getIconArtSmallUri()).into(posterHolder.poster);
        posterHolder.itemView.setOnClickListener(new ActionClickListener(1, this, app));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardPosterHolder(LayoutInflater.from(parent.getContext()).inflate(2131492978, parent, false));
    }

}
