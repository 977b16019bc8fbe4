/*
 * Collects set members. pending is a concurrent set of providers, and result stays null until the
 * resolved set is built; result is volatile, so readers outside the monitor see the finished set.
 */
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * A set of provided values (TaskRunnable kind 8): providers added before the result set exists wait
 * in pending, later ones are resolved and added to result. Guarded by its own monitor.
 */
public final class ResponseDispatcher {
    public final Set<Provider> pending = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> result = null;
}
