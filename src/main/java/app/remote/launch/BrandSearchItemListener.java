/*
 * Handles taps on rows of a BaseQuickAdapter in BrandSearchIrActivity and passes the tapped brand
 * name to onBrandSelected. A child-view click reads the row as a BrandItem and uses its name. A
 * whole-row click reads the row as a String. The adapter's data type must therefore match the
 * callback the adapter is wired to. Both paths go ahead only when
 * RemoteUtils.isIntervalElapsed(300L) returns true.
 */
package app.remote.launch;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import brand.BrandItem;
import app.remote.keys.RemoteUtils;

public final class BrandSearchItemListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final BrandSearchIrActivity activity;

    public BrandSearchItemListener(BrandSearchIrActivity brandSearchIrActivity) {
        this.activity = brandSearchIrActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = BrandSearchIrActivity.INDEX;
        BrandSearchIrActivity brandSearchIrActivity = this.activity;
        // getClass() here only throws NullPointerException early if the activity is null.
        brandSearchIrActivity.getClass();
        // The selection is skipped entirely when the interval check returns false.
        if (RemoteUtils.isIntervalElapsed(300L)) {
            brandSearchIrActivity.onBrandSelected(((BrandItem) baseQuickAdapter.getData().get(i)).name);
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = BrandSearchIrActivity.INDEX;
        BrandSearchIrActivity brandSearchIrActivity = this.activity;
        brandSearchIrActivity.getClass();
        if (RemoteUtils.isIntervalElapsed(300L)) {
            // The row is cast to String, so an adapter holding BrandItem rows would throw
            // ClassCastException here.
            brandSearchIrActivity.onBrandSelected((String) baseQuickAdapter.getData().get(i));
        }
    }
}
