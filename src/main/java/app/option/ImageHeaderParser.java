package app.option;

import app.buffer.BufferPool;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
   ImageHeaderParser$ImageType getType(InputStream stream) throws IOException;

   ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;

   int getOrientation(InputStream stream, BufferPool pool) throws IOException;

   int getOrientation(ByteBuffer buffer, BufferPool pool) throws IOException;
}
