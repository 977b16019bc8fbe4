/*
 * Turns one Glide resource into another according to type. Type 0, shared as IDENTITY, returns the
 * input unchanged. Any other type reads the byte buffer of the GIF drawable the resource holds and
 * returns those bytes as a new BytesResource.
 */
package transform;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import app.option.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class ByteBufferTransformer implements ResourceTransformer {
    /**
     * Only 0 means pass-through; every other value takes the byte-copying branch.
     */
    public final int type;

    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);

    @Override
    public final Resource transform(Resource resource, Options options) {
        switch (this.type) {
            case 0:
                return resource;
            default:
                // This branch assumes the resource holds a GifDrawable; other content makes the
                // cast throw ClassCastException.
                ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
                // The backing array is reused only when it covers the buffer exactly; otherwise
                // the bytes from 0 to limit are copied.
                byte[] bytes = ByteBufferUtil.toBytes(buffer);

                return new BytesResource(bytes);
        }
    }

    public ByteBufferTransformer(int type) {
        this.type = type;
    }
}
