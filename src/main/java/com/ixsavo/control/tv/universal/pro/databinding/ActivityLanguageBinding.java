/*
 * View binding for activity_language that holds just its LinearLayout root; inflate and bind are
 * the only ways to build one, since the constructor is private.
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

public final class ActivityLanguageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityLanguageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the call returns the layout's own root; when
        // attachToParent is true, the root is added to parent in the next step instead.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere, provided its root is a LinearLayout.
     */
    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityLanguageBinding((LinearLayout) rootView);
    }

    /**
     * Always the view stored by bind.
     */
    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
