/*
 * Reads image type and orientation from either a stream or a byte buffer. The ArrayPool supplies
 * reusable byte arrays for the orientation reads, and every method may throw IOException.
 */
package app.option;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
   ImageType getType(InputStream stream) throws IOException;

   ImageType getType(ByteBuffer buffer) throws IOException;

   int getOrientation(InputStream stream, ArrayPool pool) throws IOException;

   int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
