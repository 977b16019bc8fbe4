/*
 * Binds the weekly-subscription layout's seven required views by id into final fields for the
 * subscribe screen. inflate creates the view tree and passes it to bind, which verifies each id in
 * a fixed order. bind returns a binding only when every view is present and otherwise throws,
 * naming the first absent id. getRoot hands back the root LinearLayout for setContentView or a
 * parent view.
 */
package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsavo.control.tv.universal.pro.R;

/** View binding for layout activity_subscribe_week, as the view-binding generator writes it. */
public final class ActivitySubscribeWeekBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvPriceDes;

    private ActivitySubscribeWeekBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop, @NonNull LinearLayout contentView, @NonNull ImageView ivClose, @NonNull LinearLayout llCenter, @NonNull TextView tvContinue, @NonNull TextView tvPolicy, @NonNull TextView tvPriceDes) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.contentView = contentView;
        this.ivClose = ivClose;
        this.llCenter = llCenter;
        this.tvContinue = tvContinue;
        this.tvPolicy = tvPolicy;
        this.tvPriceDes = tvPriceDes;
    }

    @NonNull
    public static ActivitySubscribeWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned view is the layout root that bind
        // expects. When attachToParent is true, the root is added by hand, and a null parent then
        // throws in addView.
        View root = inflater.inflate(R.layout.activity_subscribe_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeWeekBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is absent the break leaves id
        // naming exactly that view. Example: if cl_top is present but content_view is absent, the
        // exception names content_view, and later ids are never checked.
        missingId: {
            // Lookups run in the order of the constructor's parameters; only the first missing
            // view is ever reported, even if several are absent.
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_center;
            LinearLayout llCenter = rootView.findViewById(id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_price_des;
            TextView tvPriceDes = rootView.findViewById(id);
            if (tvPriceDes == null) {
                break missingId;
            }

            // The root is not looked up but cast, so the layout's root must be a LinearLayout or
            // this throws ClassCastException. Every argument here is already known to be non-null.
            return new ActivitySubscribeWeekBinding((LinearLayout) rootView, clTop, contentView, ivClose, llCenter, tvContinue, tvPolicy, tvPriceDes);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // package, type and entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
