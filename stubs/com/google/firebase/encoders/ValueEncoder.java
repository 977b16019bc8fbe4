// Stand-in for Firebase encoders (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(T obj, ValueEncoderContext context) throws IOException;
}
