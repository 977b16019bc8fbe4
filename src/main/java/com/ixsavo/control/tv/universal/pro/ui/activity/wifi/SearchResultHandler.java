/*
 * Applies a brand search query to BrandSearchWifiActivity's list when a message with what == 0
 * arrives, with the query text in obj. A non-empty query stores "search" as true in prefs, hides
 * the side bar, detaches the header and shows a filtered copy of BrandList.brands. An empty query
 * stores false, brings back the side bar and header, and shows the full list. Messages with any
 * other what value are ignored.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.analytics.PrefsUtils;
import app.remote.keys.BrandList;
import app.remote.keys.RemoteUtils;

import java.util.ArrayList;

public final class SearchResultHandler extends Handler {
    public final BrandSearchWifiActivity activity;

    public SearchResultHandler(BrandSearchWifiActivity brandSearchWifiActivity) {
        super();
        this.activity = brandSearchWifiActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 0) {
            // obj must be non-null, since toString() is called on it directly; an empty query has
            // to be sent as an empty string, not null.
            String obj = message.obj.toString();
            int i = BrandSearchWifiActivity.DEFAULT_FLAG;
            BrandSearchWifiActivity brandSearchWifiActivity = this.activity;
            ArrayList arrayList = null;
            if (!TextUtils.isEmpty(obj)) {
                PrefsUtils.putBoolean(brandSearchWifiActivity, "search", true);
                brandSearchWifiActivity.sideBar.setVisibility(8);
                View view = brandSearchWifiActivity.headerView;
                if (view != null) {
                    brandSearchWifiActivity.normalBrandAdapter.removeHeaderView(view);
                }
                // The filterByName result is copied into a new ArrayList, so the adapter gets its
                // own list, separate from BrandList.brands.
                arrayList = new ArrayList(RemoteUtils.filterByName(obj, BrandList.brands));
            } else {
                PrefsUtils.putBoolean(brandSearchWifiActivity, "search", false);
                brandSearchWifiActivity.sideBar.setVisibility(0);
                View view2 = brandSearchWifiActivity.headerView;
                if (view2 != null) {
                    // The header is removed before being added back, so repeated empty queries
                    // leave exactly one header attached instead of stacking copies.
                    brandSearchWifiActivity.normalBrandAdapter.removeHeaderView(view2);
                    brandSearchWifiActivity.normalBrandAdapter.addHeaderView(brandSearchWifiActivity.headerView);
                }
                // An empty query hands the shared BrandList.brands list itself to the adapter, not
                // a copy.
                arrayList = (ArrayList) BrandList.brands;
            }
            BaseQuickAdapter baseQuickAdapter = brandSearchWifiActivity.normalBrandAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setNewData(arrayList);
            }
        }
    }
}
