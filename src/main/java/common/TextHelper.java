/*
 * Static helpers. newBuilder and appendAll join string parts into a StringBuilder in argument
 * order, and reportError wraps a message and payload in a ServiceError for Util.postError.
 */
package common;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ErrorListener;

import app.net.request.ServiceError;

/**
 * String building and error reporting shared by the TV services.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** A builder holding the parts joined in order. */
    public static StringBuilder newBuilder(String... parts) {
        StringBuilder sb = new StringBuilder();
        appendAll(sb, parts);
        return sb;
    }

    public static void appendAll(StringBuilder sb, String... parts) {
        // No separator is added: the parts a and b give ab, an empty array leaves the builder
        // unchanged, and a null part appends the text null.
        for (String part : parts) {
            sb.append(part);
        }
    }

    /** Hands the listener (if any) an error with the message and payload, on the main thread. */
    public static void reportError(String message, Object payload, ErrorListener listener) {
        Util.postError(listener, new ServiceError(message, payload));
    }
}
