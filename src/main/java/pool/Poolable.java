package pool;

/**
 * Objects that expose a PoolState get their fromPool flag set by ObjectPool.
 */
public interface Poolable {

   PoolState getPoolState();
}
