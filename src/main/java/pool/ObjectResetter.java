/*
 * Lets a pool clear an object's state before reusing it.
 */
package pool;

/**
 * Resets an object before ObjectPool puts it back (the pool's counterpart of Glide's
 * FactoryPools.Resetter).
 */
public interface ObjectResetter {
    void reset(Object obj);
}
