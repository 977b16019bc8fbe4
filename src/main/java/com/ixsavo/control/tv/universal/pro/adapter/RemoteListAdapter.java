/*
 * Lists saved remotes for MainActivity; each row shows the remote's name and a brand icon chosen
 * from its brand name. The constructor keeps the caller's ArrayList without copying, and refresh
 * swaps it for another list. removePendingItem deletes the row at pendingRemovePosition and
 * notifies RecyclerView. Tapping a row goes to ItemClickListener and tapping the more button goes
 * to MoreMenuClickListener; both receive the position from bind time.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import app.model.MultiHolder;

import app.ui2.MoreMenuClickListener;
import listitem.ItemClickListener;
import app.ui2.RemoteListHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class RemoteListAdapter extends RecyclerView.Adapter {
    /**
     * Index that removePendingItem deletes; it must be set before that call.
     */
    public int pendingRemovePosition;

    public ArrayList items;
    public boolean isEditing;

    public MainActivity activity;
    public MultiHolder listener;

    public String brandFilter;

    public RemoteListAdapter(ArrayList items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    /** Rename (1) and delete (2) results are reported to this listener. */
    public final void setOnItemClickListener(MultiHolder listener) {
        this.listener = listener;
    }

    /** Shows list from now on; the caller notifies the change. */
    public final void refresh(List list) {
        // An ArrayList argument becomes the adapter's list itself, so the caller's later changes
        // show through; any other List is copied.
        this.items = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
    }

    /**
     * Synchronized on the adapter, so two removals cannot interleave. Any exception from remove or
     * from the notify calls is caught and printed instead of propagating.
     */
    public final synchronized void removePendingItem() {
        if (this.items.size() >= this.pendingRemovePosition) {
            try {
                this.items.remove(this.pendingRemovePosition);
                // The removal is reported first so it animates, then the rows after it are marked
                // changed so their positions rebind, and finally the whole set is refreshed.
                notifyItemRemoved(this.pendingRemovePosition);
                notifyItemRangeChanged(this.pendingRemovePosition, this.items.size() - this.pendingRemovePosition);
                notifyDataSetChanged();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemoteListHolder remoteHolder = (RemoteListHolder) holder;
        Object obj = this.items.get(position);
        remoteHolder.remoteName.setText(((Remote) obj).getRemoteName()); // set title
        String str2 = ((Remote) obj).getShowBrandName();
        // showBrandName is used when it is non-null; otherwise the stored brand name is used.
        String brandName = str2 == null ? ((Remote) obj).getBrandName() : str2;
        String brandLower = brandName.toLowerCase();
        int iconResId;

        // The brand is lower-cased before matching, so "Samsung", "SAMSUNG" and "samsung" all get
        // the same icon; any brand not listed gets the default drawable.
        switch (brandLower) {
            case "panasonic":
                iconResId = 2131165880;
                break;
            case "asanzo":
                iconResId = 2131165525;
                break;
            case "toshiba":
                iconResId = 2131165931;
                break;
            case "philco":
                iconResId = 2131165881;
                break;
            case "xiaomi":
                iconResId = 2131165953;
                break;
            case "philips":
                iconResId = 2131165882;
                break;
            case "lg":
                iconResId = 2131165656;
                break;
            case "tcl":
                iconResId = 2131165927;
                break;
            case "anam":
                iconResId = 2131165523;
                break;
            case "dexp":
                iconResId = 2131165561;
                break;
            case "roku":
                iconResId = 2131165893;
                break;
            case "sony":
                iconResId = 2131165915;
                break;
            case "artel":
                iconResId = 2131165522;
                break;
            case "sharp":
                iconResId = 2131165914;
                break;
            case "insignia":
                iconResId = 2131165604;
                break;
            case "hisense":
                iconResId = 2131165603;
                break;
            case "westinghouse":
                iconResId = 2131165949;
                break;
            case "samsung":
                iconResId = 2131165911;
                break;
            default:
                iconResId = 2131166490;
                break;
        }
        remoteHolder.brandIcon.setImageResource(iconResId);
        // Both listeners hold the position from this bind, so they act on that index until the row
        // is bound again.
        remoteHolder.content.setOnClickListener(new ItemClickListener(this, position));

        remoteHolder.moreButton.setOnClickListener(new MoreMenuClickListener(this, position, remoteHolder));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RemoteListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492991, viewGroup, false));
    }

}
