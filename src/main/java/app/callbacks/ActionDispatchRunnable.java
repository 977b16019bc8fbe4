/*
 * Defers one of three static calls on a fixed a1_2 target: kind 0 calls e, kind 1 calls g, and any
 * other kind value calls d.
 */
package app.callbacks;

import com.applovin.impl.a1_2;

public final class ActionDispatchRunnable implements Runnable {
   public final int kind;
   public final a1_2 target;

   public ActionDispatchRunnable(a1_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            a1_2.e(this.target);
            break;
         case 1:
            a1_2.g(this.target);
            break;
         default:
            a1_2.d(this.target);
      }
   }
}
