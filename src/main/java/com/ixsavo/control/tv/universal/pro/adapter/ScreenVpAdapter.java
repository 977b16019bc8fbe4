/*
 * Pager-style adapter for three fixed screens. The constructor seeds screens with three entries,
 * and each position from 0 to 2 gets its own title string and image.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;

import java.util.ArrayList;

import viewholder.ScreenViewHolder;

public class ScreenVpAdapter extends RecyclerView.Adapter<ScreenViewHolder> {

    public final ArrayList<Integer> screens = new ArrayList<>();
    public ScreenVpAdapter(){
        // Clearing first keeps the list at exactly three entries; only the size matters, since the
        // stored values are not read here.
        screens.clear();
        screens.add(1);
        screens.add(2);
        screens.add(3);
    }
    @Override
    public ScreenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.item_screen_vp, parent, false);
        ScreenViewHolder holder = new ScreenViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ScreenViewHolder holder, int position) {
        // Selects by position, not by the stored value, so adding entries to screens adds rows
        // that no case fills.
        switch (position){
            case 0:
                holder.titleView.setText(R.string.screen_1);
                holder.iconView.setImageResource(R.drawable.screen_3600_pro_1);
                break;
            case 1:
                holder.titleView.setText(R.string.screen_2);
                holder.iconView.setImageResource(R.drawable.screen_3600_pro_2);
                break;
            case 2:
                holder.titleView.setText(R.string.screen_3);
                holder.iconView.setImageResource(R.drawable.screen_3600_pro_3);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return screens.size();
    }
}
