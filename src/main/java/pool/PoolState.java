/*
 * Records whether a pooled object has been released and rejects use after release; being volatile,
 * the flag is seen across threads.
 */
package pool;

public final class PoolState {

   public volatile boolean fromPool;

   public final void ensureNotReleased() {
      if (this.fromPool) {
         throw new IllegalStateException("Already released");
      }
   }
}
