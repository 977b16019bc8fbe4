// Stand-in for the in-house billing/VIP SDK's library object (not on any registry), as app/coroutine/ModelHolder
// and CollectAction name it when they report a property read before it was set. Its string helper decodes nothing.
package app.lib.core;

import app.bytes.ByteUtils;

public final class Library extends ByteUtils {
    public static final Library INSTANCE = new Library();

    private Library() {
    }
}
