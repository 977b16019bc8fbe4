/*
 * Defers one static call on a fixed z3 target: kind 0 calls b, and any other kind value calls a.
 */
package app.callbacks;

import com.applovin.impl.z3;

public final class Z3ActionRunnable implements Runnable {
   public final int kind;
   public final z3 target;

   public Z3ActionRunnable(z3 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            z3.b(this.target);
            break;
         default:
            z3.a(this.target);
      }
   }
}
