/*
 * Gson object constructor that fails every construction with a JsonIOException carrying the stored
 * message, so the error is raised at the moment Gson tries to create an instance.
 */
package app.billing;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/**
 * Constructor whose no-args constructor could not be made accessible: fails with the message.
 */
public final class ErrorProvider implements ObjectConstructor {
    public final String message;
    public final int kind;

    public ErrorProvider(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
