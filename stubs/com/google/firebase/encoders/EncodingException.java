// Stand-in for Firebase encoders (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
