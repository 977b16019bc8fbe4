/*
 * Source of keyframes queried by animation progress, with its scale and current entry.
 */
package resource;

import com.airbnb.lottie.value.Keyframe;

/**
 * A set of keyframes read by progress (0 to 1).
 */
public interface Cleanable {
    boolean isEmpty();

    boolean isReady(float progress);

    Keyframe getCacheEntry();

    float getProgress();

    float getScale();

    boolean setProgress(float progress);
}
