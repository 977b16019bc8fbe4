/*
 * Binds activity_main, whose root is a DrawerLayout rather than a LinearLayout. inflate builds the
 * tree, and bind null-checks and casts it before storing it for getRoot.
 */
package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.control.tv.universal.pro.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final DrawerLayout rootView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Reached only when attachToParent is true; the parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a DrawerLayout throws ClassCastException here, so this binding only
        // suits views from activity_main.
        return new ActivityMainBinding((DrawerLayout) rootView);
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
