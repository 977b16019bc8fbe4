/*
 * Gson calls construct only when it needs an instance, so the error is deferred until then; every
 * call throws the same unchecked JsonIOException with the stored message.
 */
package support;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/**
 * Constructor for a type that cannot be instantiated (interface or abstract class): fails with the message.
 */
public final class ErrorConstructor implements ObjectConstructor {
    public final String message;

    public ErrorConstructor(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
