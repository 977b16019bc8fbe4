/*
 * Lists remote keys for editing in IrRemoteActivity; every field, including items and activity, is
 * assigned from outside before use. Binding writes each key's name into its row and marks the
 * first row as selected when it matches the activity's editedKeyName. It also attaches
 * RemoteOptionClickListener to both the subtitle and the whole row. Each bind replaces the
 * activity's pendingRequest and eventBus with new objects wrapping this adapter, so the activity
 * holds those from the latest bind.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.version.MultiCallbackHolder;

import app.ui2.RemoteOptionClickListener;
import app.ui2.RemoteViewHolder;

import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

import events.EventCallback;

import java.util.ArrayList;

import app.remote.launch.RemoteKeyUpdater;

public class EditOthersAdapter extends RecyclerView.Adapter {
    public int count;
    public Vibrator vibrator;
    public RemoteKeyUpdater keyMapper;
    public ImageView selectedImage;
    public ArrayList items;
    public int selectedPosition;
    public int previousPosition;
    public IrRemoteActivity activity;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RemoteViewHolder remoteViewHolder = (RemoteViewHolder) viewHolder;
        RemoteKeyValue remoteKeyValue = (RemoteKeyValue) this.items.get(i);
        // A null entry skips all binding, including both click listeners.
        if (remoteKeyValue != null) {
            remoteViewHolder.titleText.setText(remoteKeyValue.getKey());
            // Only position 0 is checked: selectedPosition becomes 0 when its title equals
            // editedKeyName and -1 otherwise. Binds of other positions leave the selection state
            // as it is.
            if (i == 0) {
                if (remoteViewHolder.titleText.getText().toString().equals(this.activity.editedKeyName)) {
                    ImageView imageView = remoteViewHolder.icon;
                    imageView.setImageResource(2131165894);
                    this.selectedImage = imageView;
                    this.selectedPosition = i;
                } else {
                    this.selectedPosition = -1;
                }
            }

            remoteViewHolder.subtitleText.setOnClickListener(new RemoteOptionClickListener(this, remoteKeyValue, remoteViewHolder, i));

            IrRemoteActivity renameRemoteActivity = this.activity;
            renameRemoteActivity.pendingRequest = new MultiCallbackHolder(this);
            renameRemoteActivity.eventBus = new EventCallback(this, 7);

            remoteViewHolder.container.setOnClickListener(new RemoteOptionClickListener(this, remoteViewHolder, i, remoteKeyValue));

        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492966, viewGroup, false);
        RemoteViewHolder remoteViewHolder = new RemoteViewHolder(inflate);
        // With no items at creation time, the holder becomes a placeholder: icon and subtitle are
        // hidden and the title shows a fixed string resource.
        if (this.items.size() == 0) {
            remoteViewHolder.icon.setVisibility(View.GONE);
            remoteViewHolder.titleText.setText(2131886221);
            remoteViewHolder.subtitleText.setVisibility(View.GONE);
        }
        return remoteViewHolder;
    }



}
