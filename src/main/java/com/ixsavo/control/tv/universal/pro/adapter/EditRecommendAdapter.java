/*
 * Lists recommended remote keys for editing in IrRemoteActivity; items, activity and the other
 * fields are assigned from outside. Each bound row shows the key's name, opens
 * RemoteCodeClickListener from its subtitle and MoreMenuClickListener from its container. Every
 * bind also replaces the activity's prefsHelper and adHelper with fresh objects wrapping this
 * adapter, so only those from the most recent bind remain.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.ui2.MoreMenuClickListener;
import app.ui2.RemoteCodeClickListener;
import app.ui2.EditViewHolder;

import app.fetch.ResourceWrapper;

import app.callback.TaggedCallback;

import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

import java.util.ArrayList;

import app.remote.launch.RemoteKeyUpdater;

public class EditRecommendAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public IrRemoteActivity activity;
    public RemoteKeyUpdater keyMapper;
    public int selectedPosition;
    public int count;
    public int previousPosition;
    public ImageView selectedImage;
    public Vibrator vibrator;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EditViewHolder editViewHolder = (EditViewHolder) viewHolder;

        editViewHolder.titleText.setText(((RemoteKeyValue) this.items.get(i)).getKey());
        // The listener keeps the position captured now, so it uses that index until the row is
        // bound again.
        editViewHolder.subtitleText.setOnClickListener(new RemoteCodeClickListener(this, i));

        this.activity.prefsHelper = new ResourceWrapper(this, 6);

        this.activity.adHelper = new TaggedCallback(this, 23);

        editViewHolder.container.setOnClickListener(new MoreMenuClickListener(this, editViewHolder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492966, viewGroup, false);

        EditViewHolder editViewHolder = new EditViewHolder(inflate);

        // The four views the binder uses are looked up here and stored on the holder.
        editViewHolder.container = inflate.findViewById(R.id.so);
        editViewHolder.icon = inflate.findViewById(R.id.rm);
        editViewHolder.titleText = inflate.findViewById(R.id.pp);
        editViewHolder.subtitleText = inflate.findViewById(R.id.rn);

        // With an empty list at creation time, the row becomes a placeholder that shows a fixed
        // string resource, with icon and subtitle hidden.
        if (this.items.size() == 0) {
            editViewHolder.icon.setVisibility(View.GONE);
            editViewHolder.titleText.setText(2131886221);
            editViewHolder.subtitleText.setVisibility(View.GONE);
        }
        return editViewHolder;
    }

}
