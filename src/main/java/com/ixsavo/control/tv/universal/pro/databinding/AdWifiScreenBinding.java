/*
 * Wraps ad_wifi_screen for view binding. inflate and bind are the only ways in, and the binding
 * holds only the LinearLayout root.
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

public final class AdWifiScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AdWifiScreenBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AdWifiScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdWifiScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_wifi_screen, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdWifiScreenBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new AdWifiScreenBinding((LinearLayout) rootView);
    }

    /**
     * Always the root passed to bind.
     */
    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
