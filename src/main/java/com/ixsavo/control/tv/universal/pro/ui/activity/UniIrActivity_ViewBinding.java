/*
 * Binds UniIrActivity's views. The constructor fills three fields of the activity and attaches a
 * click listener to 21 key and navigation views, keeping each of those views in its own field so
 * unbind can reach it again. unbind clears the activity's fields and every listener it set, and
 * can run only once.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.remote.launch.IrActivityClickListener;

public class UniIrActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public UniIrActivity target;

    /**
     * Each view field holds one view that got a listener in the constructor; unbind uses them only
     * to detach that listener.
     */
    public View view2131297696;

    public View view2131296909;

    public View view2131296913;

    public View view2131296912;

    public View view2131297691;

    public View view2131297695;

    public View view2131296908;

    public View view2131297693;

    public View view2131296906;

    public View view2131296907;

    public View view2131296938;

    public View view2131297694;

    public View view2131297692;

    public View view2131296806;

    public View view2131297697;

    public View view2131296911;

    public View view2131296915;

    public View view2131296904;

    public View view2131296903;

    public View view2131296910;

    public View view2131296914;

    /**
     * Must run on the UI thread after the layout is inflated. Utils.findRequiredView throws when a
     * view is missing, and the description string such as "method 'click'" goes into that error.
     */
    @UiThread
    public UniIrActivity_ViewBinding(final UniIrActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.mTitleName, "field 'mTitleName'", TextView.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
        // The small ad view is only assigned; it gets no click listener.
        target.mSmallView2 = Utils.findRequiredViewAsType(source, R.id.small_view2, "field 'mSmallView2'", OurAdSmallView2.class);
        // Each view gets an IrActivityClickListener built from the target and an index. The
        // indices 0 to 20 are used once each across the 21 views.
        view = Utils.findRequiredView(source, R.id.ll_back_btn, "method 'crossClick'");
        view2131296938 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 10));
        view = Utils.findRequiredView(source, R.id.iv_dir_up, "method 'crossClick'");
        view2131296909 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 13));
        view = Utils.findRequiredView(source, R.id.iv_dir_down, "method 'crossClick'");
        view2131296906 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.iv_dir_left, "method 'crossClick'");
        view2131296907 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 15));
        view = Utils.findRequiredView(source, R.id.iv_dir_right, "method 'crossClick'");
        view2131296908 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 16));
        view = Utils.findRequiredView(source, R.id.tv_ok_btn, "method 'crossClick'");
        view2131297695 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 17));
        view = Utils.findRequiredView(source, R.id.iv_power, "method 'click'");
        view2131296913 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 18));
        view = Utils.findRequiredView(source, R.id.tv_input_btn, "method 'click'");
        view2131296806 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 19));
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'click'");
        view2131296910 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 20));
        view = Utils.findRequiredView(source, R.id.iv_right_key, "method 'click'");
        view2131296912 = view;
        // The index sequence restarts at 0 with this view. Index 10 went to the back button, and
        // 11 and 12 go to the blue and yellow buttons.
        view.setOnClickListener(new IrActivityClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.iv_mute, "method 'click'");
        view2131296911 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.iv_channel_up, "method 'click'");
        view2131296904 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.iv_channel_down, "method 'click'");
        view2131296903 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_volume_up, "method 'click'");
        view2131296915 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.iv_volume_down, "method 'click'");
        view2131296914 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.tv_btn_back, "method 'click'");
        view2131297697 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.tv_btn_key, "method 'click'");
        view2131297694 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.tv_btn_red, "method 'click'");
        view2131297691 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.tv_btn_green, "method 'click'");
        view2131297692 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.tv_btn_blue, "method 'click'");
        view2131297693 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 11));
        view = Utils.findRequiredView(source, R.id.tv_btn_yellow, "method 'click'");
        view2131297696 = view;
        view.setOnClickListener(new IrActivityClickListener(target, 12));
    }

    /**
     * Undoes the constructor: activity fields first, then each listener.
     */
    @Override
    public final void unbind() {
        UniIrActivity target = this.target;
        // A second call fails here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleName = null;
        target.mFlBanner = null;
        target.mSmallView2 = null;

        // Removing each listener before dropping the view means the views no longer reference the
        // activity through their listeners.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296909.setOnClickListener(null);
        view2131296909 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
        view2131296907.setOnClickListener(null);
        view2131296907 = null;
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131297695.setOnClickListener(null);
        view2131297695 = null;
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131297697.setOnClickListener(null);
        view2131297697 = null;
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
        view2131297691.setOnClickListener(null);
        view2131297691 = null;
        view2131297692.setOnClickListener(null);
        view2131297692 = null;
        view2131297693.setOnClickListener(null);
        view2131297693 = null;
        view2131297696.setOnClickListener(null);
        view2131297696 = null;
    }

}
