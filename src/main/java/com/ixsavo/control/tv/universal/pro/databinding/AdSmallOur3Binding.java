/*
 * Binds ad_small_our3: inflate creates the views, bind checks the root for null and casts it to
 * LinearLayout, and getRoot returns it.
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

public final class AdSmallOur3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AdSmallOur3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * No parent is supplied, so the root is returned detached and its layout_ attributes stay
     * unused until it is added somewhere.
     */
    @NonNull
    public static AdSmallOur3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdSmallOur3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_small_our3, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true; parent must not be null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdSmallOur3Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AdSmallOur3Binding((LinearLayout) rootView);
    }

    /**
     * Returns the root kept since construction.
     */
    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
