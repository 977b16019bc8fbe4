/*
 * Wraps an androidx SynchronizedPool with a factory and a resetter. acquire reuses a pooled
 * object, or has the factory build one when the pool is empty, and release resets the object
 * before handing it back to the pool. For Poolable objects the shared PoolState flag is false
 * while the object is handed out and true once it is released.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class ObjectPool implements Pools.Pool {
    public final Pools.SynchronizedPool pool;
    public final ObjectFactory factory;
    public final ObjectResetter resetter;

    public ObjectPool(Pools.SynchronizedPool pool, ObjectFactory factory, ObjectResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {

        Object result = this.pool.acquire();
        if (result == null) {
            result = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                result.getClass().toString();
            }
        }
        // Poolable objects are marked as handed out on every acquire, whether new or reused, so
        // ensureNotReleased passes until the next release.
        if (result instanceof Poolable) {
            ((Poolable) result).getPoolState().fromPool = false;
        }
        return result;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().fromPool = true;
        }
        this.resetter.reset(instance);
        // The object is reset and marked released before this call, whatever the pool's result;
        // that boolean is returned as is.
        return this.pool.release(instance);
    }
}
