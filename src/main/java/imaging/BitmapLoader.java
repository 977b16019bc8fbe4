/*
 * Static decoding helper. load passes the file's path and the options to BitmapFactory.decodeFile,
 * which returns null when decoding fails.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes an image file; null when the file is not an image. */
public final class BitmapLoader {
    public static final BitmapFactory.Options defaultOptions = new BitmapFactory.Options();

    private BitmapLoader() {
    }

    public static Bitmap load(File file, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
