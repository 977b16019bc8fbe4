/*
 * Shows BrandItem rows with letter headers. Each row shows the brand name with its first character
 * upper-cased. The letter header appears only on the row one past the first item with that letter,
 * and never while the "search" preference is on.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import brand.BrandItem;

import app.analytics.PrefsUtils;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.R;

import java.util.ArrayList;

public class NormalBrandAdapter extends BaseQuickAdapter<BrandItem, BaseViewHolder> {
    public NormalBrandAdapter(ArrayList<BrandItem> list) {
        super(2131493181, list);
    }

    /**
     * Returns the index in mData of the first item whose upper-cased letter starts with c, or -1.
     * c must be upper case to match; letters "a", "a", "b" give 2 for 'B'.
     */
    public final int findPositionForLetter(char c) {
        for (int i = 0; i < this.mData.size(); i++) {
            if (((BrandItem) this.mData.get(i)).letter.toUpperCase().charAt(0) == c) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, final BrandItem item) {
        boolean isSearch = PrefsUtils.getBoolean(this.mContext, "search", false);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_letter);
        // The header shows when the adapter position is one past that first index: if the first
        // "B" item is at index 2, only the row at adapter position 3 shows "B".
        if (baseViewHolder.getAdapterPosition() == findPositionForLetter(item.letter.toUpperCase().charAt(0)) + 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.letter);
        } else {
            textView.setVisibility(View.GONE);
        }
        String str = item.name;
        String str3 = "";
        // Names longer than one character get their first character upper-cased, so "sony" becomes
        // "Sony"; one-character and empty names are used as they are.
        String str4 = str.length() > 1 ? item.name.substring(0, 1).toUpperCase() : str;
        if (item.name.length() > 1) {
            str3 = item.name.substring(1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str4);
        sb.append(str3);
        baseViewHolder.setText(R.id.tv_name, sb.toString());
        baseViewHolder.addOnClickListener(R.id.tv_name);
        if (isSearch) {
            textView.setVisibility(View.GONE);
        }
    }

}
