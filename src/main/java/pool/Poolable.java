package pool;

/**
 * Objects that expose a PoolState get their fromPool flag set by ObjectPool.
 */
public interface Poolable {

   PoolState getPoolState();

   /** Gives a bitmap-pool key back to its key pool once the map no longer needs it; nothing by default. */
   default void offer() {
   }
}
