/*
 * Gives each Glide ImageType ordinal a small switch index, with 0 left for types that are not
 * listed.
 */
package app.option;

import com.bumptech.glide.load.ImageHeaderParser;

// Ordinal lookup table for switches over the WebP image types.
public abstract class ImageTypeMap {
   /**
    * The array is sized to the whole enum, so every ordinal is in range; unlisted types keep the
    * default 0.
    */
   public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

   static {
      // Each entry is guarded separately, so an enum constant that is absent at runtime skips only
      // its own entry.
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
