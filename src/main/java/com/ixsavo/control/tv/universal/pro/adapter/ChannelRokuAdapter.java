/*
 * Binds channel cards for RokuActivity and picks each icon's source by connection type. With a
 * device in RemoteSession, the icon is fetched over HTTP from the remote's IP. Otherwise, when
 * RemoteClient holds a connected socket, the icon is looked up by channel id in ChannelIconCache.
 * In every other case the poster is cleared. Each card's click listener receives the adapter, the
 * position, the IP and the channel id captured at bind time.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.ui2.ChannelClickListener;
import app.ui2.CardHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import holder.RemoteHolder;

import channels.RokuChannel;

import com.bumptech.glide.Glide;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;


import icons.ChannelIcon;
import icons.ChannelIconCache;

import app.tv.RemoteSession;

import remote2.RemoteClient;

import java.util.ArrayList;
import java.util.List;

public class ChannelRokuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<RokuChannel> items = new ArrayList<>();
    public final Vibrator vibrator;

    public ChannelRokuAdapter(RokuActivity rokuActivity) {
        this.vibrator = (Vibrator) rokuActivity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Replaces the whole list and redraws every row. The new elements are added into the adapter's
     * own list, so later additions to newItems itself do not show up here.
     */
    public final void replaceItems(List newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardHolder cardHolder = (CardHolder) viewHolder;
        String vip = RemoteHolder.getInstance().remote.getIp();
        RokuChannel socketListener = this.items.get(position);
        String channelId = socketListener.id;
        if (RemoteSession.hasDevice()) {
            // For channel id "12" the request URL is buildUrl(ip) followed by "/query/icon/12".
            String str2 = RemoteSession.buildUrl(vip) + "/query/icon/" + channelId;
            Glide.with(cardHolder.itemView).asBitmap().load(str2).into(cardHolder.poster);
        } else {
            RemoteClient tcpSocket = (RemoteClient) RemoteClient.getInstance();
            if (tcpSocket.socket != null && tcpSocket.connected) {
                // Look up the cached icon for this channel
                Bitmap bitmap = null;
                // Linear scan where the first icon with a matching id wins; ids are compared with
                // equals, so the match is case sensitive.
                for (Object cached : ChannelIconCache.icons) {
                    ChannelIcon channelIcon = (ChannelIcon) cached;
                    if (channelIcon.id.equals(channelId)) {
                        bitmap = channelIcon.bitmap;
                        break;
                    }
                }
                // Clearing is needed because holders are recycled; otherwise a card could keep the
                // icon of the channel it showed before.
                if (bitmap == null) {
                    com.bumptech.glide.RequestManager requestManager = Glide.with(cardHolder.itemView);
                    ImageView imageView2 = cardHolder.poster;
                    requestManager.clear(imageView2);
                } else {
                    Glide.with(cardHolder.itemView).load(bitmap).into(cardHolder.poster);
                }
            } else {
                com.bumptech.glide.RequestManager requestManager = Glide.with(cardHolder.itemView);
                ImageView imageView2 = cardHolder.poster;
                requestManager.clear(imageView2);
            }
        }
        cardHolder.itemView.setOnClickListener(new ChannelClickListener(this, position, vip, channelId));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CardHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492978, viewGroup, false));
    }

}
