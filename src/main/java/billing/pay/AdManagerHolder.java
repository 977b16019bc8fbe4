/*
 * Singleton subclass of app.bytes.ByteUtils; the private constructor leaves INSTANCE as the only
 * instance callers can reach.
 */
package billing.pay;

import app.bytes.ByteUtils;

/**
 * The object the billing coroutines hand their hidden strings to (the string helper of the billing
 * wrapper). Like app.bytes.ByteUtils it decodes nothing.
 */
public final class AdManagerHolder extends ByteUtils {
    public static final AdManagerHolder INSTANCE = new AdManagerHolder();

    private AdManagerHolder() {
    }
}
