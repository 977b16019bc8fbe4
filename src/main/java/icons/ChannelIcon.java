/*
 * Immutable pair of a channel id and its icon bitmap, both fixed at construction.
 */
package icons;

import android.graphics.Bitmap;

/** The icon of one Roku channel received over the session socket; bitmap is null when it had none. */
public final class ChannelIcon {
    public final String id;
    public final Bitmap bitmap;

    public ChannelIcon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }
}
