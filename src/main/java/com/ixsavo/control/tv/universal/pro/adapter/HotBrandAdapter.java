/*
 * Shows brand logos for the list passed in. Each string is matched exactly against fixed brand
 * names, and on a match the brand_icon view gets that brand's drawable resource.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.R;

import java.util.List;

public class HotBrandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotBrandAdapter(List<String> data) {
        super(2131492982, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, String brand) {
        // Matching is case sensitive, so "Tcl" gets an icon but "TCL" or "tcl" does not; Xiaomi is
        // the only brand accepted in two spellings.
        switch (brand) {
            case "Hisense":
                holder.setImageResource(R.id.brand_icon, 2131165535);
                return;
            case "LG":
                holder.setImageResource(R.id.brand_icon, 2131165537);
                return;
            case "Philco":
                holder.setImageResource(R.id.brand_icon, 2131165539);
                return;
            case "Philips":
                holder.setImageResource(R.id.brand_icon, 2131165540);
                return;
            case "Roku":
                holder.setImageResource(R.id.brand_icon, 2131165541);
                return;
            case "Samsung":
                holder.setImageResource(R.id.brand_icon, 2131165542);
                return;
            case "Sharp":
                holder.setImageResource(R.id.brand_icon, 2131165543);
                return;
            case "Sony":
                holder.setImageResource(R.id.brand_icon, 2131165544);
                return;
            case "Tcl":
                holder.setImageResource(R.id.brand_icon, 2131165545);
                return;
            case "Toshiba":
                holder.setImageResource(R.id.brand_icon, 2131165547);
                return;
            case "Vizio":
                holder.setImageResource(R.id.brand_icon, 2131165548);
                return;
            case "Westinghouse":
                holder.setImageResource(R.id.brand_icon, 2131165549);
                return;
            case "Panasonic":
                holder.setImageResource(R.id.brand_icon, 2131165538);
                return;
            case "Insignia":
                holder.setImageResource(R.id.brand_icon, 2131165536);
                return;
            case "Xiaomi":
            case "xiaomi":
                holder.setImageResource(R.id.brand_icon, 2131165550);
                return;
            // Any unlisted name returns without calling setImageResource, so brand_icon keeps
            // whatever image it already had, from its layout or from an earlier bind of a recycled
            // row.
            default:
                return;
        }
    }
}
