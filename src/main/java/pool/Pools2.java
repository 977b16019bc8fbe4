/*
 * Builds ObjectPool instances backed by a thread-synchronized androidx pool, all sharing one
 * static resetter.
 */
package pool;

import androidx.core.util.Pools;

import app.xml.NodeFactory;

public abstract class Pools2 {

   public static final NodeFactory defaultResetter =
         new NodeFactory(3);

   /**
    * maxPoolSize caps how many released objects are kept, and the androidx pool requires it to be
    * positive.
    */
   public static ObjectPool createPool(int maxPoolSize, ObjectFactory factory) {
      Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxPoolSize);
      NodeFactory resetter = defaultResetter;
      return new ObjectPool(pool, factory, resetter);
   }
}
