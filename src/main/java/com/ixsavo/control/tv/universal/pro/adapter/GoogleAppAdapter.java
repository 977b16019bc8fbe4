/*
 * Shows a fixed set of app shortcuts. The constructor loads the hard-coded apps list as the
 * adapter's data. Each row shows that entry's icon, and a tap passes tag 3, the entry and the
 * adapter to ActionClickListener.
 */
package com.ixsavo.control.tv.universal.pro.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import app.ui.ActionClickListener;

import app.ui2.VibratorProvider;

import entries.AppEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.RoundImageView;

import app.reactive.util.AbstractDrainSubscriber;

import java.util.List;

public final class GoogleAppAdapter extends BaseQuickAdapter<AppEntry, BaseViewHolder> {

    /**
     * VibratorProvider is not invoked until the Lazy's value is first read.
     */
    public final Lazy vibratorLazy = AbstractDrainSubscriber.createUnsafeLazy(VibratorProvider.INSTANCE);

    /**
     * Sixteen entries in display order, each with a label, an Android package name and a drawable
     * resource for its icon.
     */
    public final List<AppEntry> apps = CollectionsKt.listOf(new AppEntry[]{
            new AppEntry("Youtube", "com.google.android.youtube", 2131166001),
            new AppEntry("Netflix", "com.netflix.mediaclient", 2131165994),
            new AppEntry("Prime video", "com.amazon.avod.thirdpartyclient", 2131165998),
            new AppEntry("Disney", "com.disney.disneyplus", 2131165989),
            new AppEntry("HBO Max", "com.wbd.stream", 2131165990),
            new AppEntry("Hulu", "com.hulu.plus", 2131165991),
            new AppEntry("Apple tv", "com.apple.atve.androidtv.appletv", 2131165988),
            new AppEntry("Paramount", "com.cbs.app", 2131165995),
            new AppEntry("Peacock", "com.peacocktv.peacockandroid", 2131165996),
            new AppEntry("Pluto", "tv.pluto.android", 2131165997),
            new AppEntry("Youtube tv", "com.google.android.apps.youtube.unplugged", 2131166003),
            new AppEntry("NBA", "com.nbaimd.gametime.nba2011", 2131165993),
            new AppEntry("MLB", "com.bamnetworks.mobile.android.gameday.atbat", 2131165992),
            new AppEntry("Youtube music", "com.google.android.apps.youtube.music", 2131166002),
            new AppEntry("Spotify", "com.spotify.music", 2131165999),
            new AppEntry("Amazon music", "com.amazon.mp3", 2131165987)});

    public GoogleAppAdapter() {
        super(2131492980);
        // setNewData hands this list to the base adapter as its data, so the grid shows it with no
        // further call.
        setNewData(this.apps);
    }

    @Override
    public final void convert(BaseViewHolder holder, AppEntry entry) {
        // A null entry skips binding, so that row gets no icon and no click listener.
        if (entry != null) {
            ((RoundImageView) holder.getView(R.id.item_image)).setImageResource(entry.iconRes);
            holder.itemView.setOnClickListener(new ActionClickListener(3, entry, this));
        }
    }
}
