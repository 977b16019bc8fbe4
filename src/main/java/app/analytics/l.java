/*
 * Glide view target bound to an ImageView whose three callbacks are empty, so a request into it
 * never changes the view's drawable; the target only gives a request a view to bind to and to be
 * cleared through.
 */
package app.analytics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target on the splash image, handed to clear() when the splash stops; it shows nothing
 * itself.
 */
public final class l extends CustomViewTarget<ImageView, Drawable> {
    public l(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }
}
