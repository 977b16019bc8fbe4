package transform;

import bytes.BufferHolder;
import bytes.ByteSlice;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import engine.ResourceHolder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import app.option.Options;

import resource.ByteArrayResource;

public final class ByteBufferTransformer implements ResourceTransformer {
    public final int type;

    /**
     * Type 0 returns its input unchanged. It holds no state, so one shared instance serves all
     * callers.
     */
    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);

    @Override
    public final ResourceHolder transform(ResourceHolder resource, Options options) {
        switch (this.type) {
            case 0:
                return resource;
            default:
                // Any other type requires a GifDrawable and returns its raw GIF data as a byte
                // array.
                ByteBuffer buffer = ((GifDrawable) resource.get()).state.frameLoader.gifDecoder.rawData.asReadOnlyBuffer();
                AtomicReference bufferRef = BufferHolder.bufferRef;
                ByteSlice slice;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    slice = new ByteSlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    slice = null;
                }

                byte[] bytes;
                // The backing array is reused only when it covers the buffer exactly. Otherwise
                // the bytes from 0 to limit are copied, for example limit 100 copies 100 bytes.
                if (slice == null || slice.offset != 0 || slice.limit != slice.data.length) {
                    ByteBuffer clone = buffer.asReadOnlyBuffer();
                    bytes = new byte[clone.limit()];
                    // Moving the duplicate's position leaves the source buffer's position
                    // unchanged.
                    clone.position(0);
                    clone.get(bytes);
                } else {
                    bytes = buffer.array();
                }

                return new ByteArrayResource(bytes);
        }
    }

    public ByteBufferTransformer(int type) {
        this.type = type;
    }
}
