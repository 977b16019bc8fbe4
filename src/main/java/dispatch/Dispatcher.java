/*
 * Contract for a pool of bitmaps: request one by size and config, and hand one back for reuse.
 */
package dispatch;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps of a size and config and takes them back.
 */
public interface Dispatcher {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    Bitmap createScaledBitmap(int width, int height, Bitmap.Config config);
}
