/*
 * Wraps a decoded animated drawable as a Glide resource. Glide reads its class and size for cache
 * accounting, gets the same drawable back through get, and calls recycle when it releases it.
 */
package decode;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide resource of an animated WebP decoded by ImageDecoder (TaggedHolder.decodeAnimatedWebp, kind 2).
 */
public final class ByteArrayResource implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public ByteArrayResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    /** Two frames of ARGB_8888 at the intrinsic size. */
    @Override
    public int getSize() {
        // For a 100 by 50 image this is 100 × 50 × 4 bytes × 2 frames = 40,000.
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        // Stopping the animation and dropping its callbacks keeps a released drawable from
        // animating or calling back into views.
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
