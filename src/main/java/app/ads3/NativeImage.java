/*
 * Native ad image given only by URI: no drawable is supplied and the scale is fixed at 1.
 */
package app.ads3;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImage extends NativeAd.Image {
   public Uri uri;

   public final Drawable getDrawable() {
      return null;
   }

   public final double getScale() {
      return 1.0D;
   }

   public final Uri getUri() {
      return this.uri;
   }
}
