// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): the running downloads by key; the
// stand-in SDK starts none.
package proxy;

import android.util.SparseArray;

public final class ProxyServerManager {
    private static final ProxyServerManager INSTANCE = new ProxyServerManager();
    public final SparseArray taskMap = new SparseArray();
    /** No cache is attached and the state never becomes 1 (running), so URLs are not proxied. */
    public Object cache;
    public Object cacheIndex;
    public final java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger();
    public int port;
    public final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
    /** The stand-in runs no server. */
    public final Runnable serverTask = () -> { };

    public static ProxyServerManager getInstance() {
        return INSTANCE;
    }

    public static String getHost() {
        return "127.0.0.1";
    }
}
