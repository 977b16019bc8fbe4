/*
 * Binds the splash layout's views by id into final fields once, so the splash screen can reach
 * them without repeated lookups. inflate builds the view tree and passes it to bind. bind checks
 * each required id in order and either returns a complete binding or throws on the first absent
 * view. The root FrameLayout also serves as the container field.
 */
package com.ixsavo.control.tv.universal.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.control.tv.universal.pro.R;

/** View binding for layout activity_splash, as the view-binding generator writes it. */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final LinearLayout splashView;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ProgressBar loadingView, @NonNull ImageView splashImage, @NonNull LinearLayout splashView) {
        this.rootView = rootView;
        this.container = container;
        this.loadingView = loadingView;
        this.splashImage = splashImage;
        this.splashView = splashView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller must add getRoot() to a window or view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false always returns the layout's own root, which bind
        // needs, so attaching is done by hand. With attachToParent true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Every absent view breaks out of this block with id holding the first missing id.
        // Reaching the code after the block is only possible that way, since the block otherwise
        // returns.
        missingId: {
            // The container is the root itself, not a child lookup, so the layout's root must be a
            // FrameLayout or this cast throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.loading_view;
            ProgressBar loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.splash_image;
            ImageView splashImage = rootView.findViewById(id);
            if (splashImage == null) {
                break missingId;
            }

            id = R.id.splash_view;
            LinearLayout splashView = rootView.findViewById(id);
            if (splashView == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding root and once as container, so both
            // fields hold the same view.
            return new ActivitySplashBinding((FrameLayout) rootView, container, loadingView, splashImage, splashView);
        }
        // The message carries the full resource name of the missing id (package, type and entry),
        // not the raw number, so a missing splash_image names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
