/*
 * View binding for activity_roku: inflate builds the layout and forwards its root to bind, which
 * checks it and stores it as a LinearLayout exposed by getRoot.
 */
package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.control.tv.universal.pro.R;

public final class ActivityRokuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityRokuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityRokuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the root is sized by the parent's params but stays
     * detached, leaving the caller to add it.
     */
    @NonNull
    public static ActivityRokuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_roku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRokuBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException for any root that is not a LinearLayout.
        return new ActivityRokuBinding((LinearLayout) rootView);
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
