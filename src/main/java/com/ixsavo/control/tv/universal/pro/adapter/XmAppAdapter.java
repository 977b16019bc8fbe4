/*
 * BaseQuickAdapter that inflates item_xm_app for each item; in convert, Glide loads the item's
 * imageUrl into the ivImg view using the adapter's mContext.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.R;

import app.model.XmAppInfo;

public final class XmAppAdapter extends BaseQuickAdapter<XmAppInfo,BaseViewHolder> {

    public XmAppAdapter() {
        super(R.layout.item_xm_app);
    }

    
    @Override
    public void convert(BaseViewHolder holder,XmAppInfo info) {
        XmAppInfo item  = info;
        // Throws if holder is null. A null item is skipped, so a reused holder keeps its previous
        // image.
        Intrinsics.checkNotNullParameter(holder, "holder");
       if (item != null) {
           com.bumptech.glide.Glide.with(mContext).load(item.imageUrl).into((ImageView) holder.getView(R.id.ivImg));
       }
    }

}
