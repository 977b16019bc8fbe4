/*
 * Routes a view tree pre-draw callback to one of three static handlers chosen by kind and returns
 * that handler's boolean. Per the OnPreDrawListener contract, true lets the current draw go ahead
 * and false cancels it.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import app.views.PreDrawWatcher;

import com.applovin.impl.v4_2;
import com.inmobi.media.d3;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
   public final int kind;
   public final Object target;

   public PreDrawDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onPreDraw() {
      switch (this.kind) {
         case 0:
            return v4_2.a(
               (v4_2)this.target
            );
         case 1:
            return PreDrawWatcher.handlePreDraw(
               (PreDrawWatcher)this.target
            );
         // Any kind other than 0 or 1 treats the target as d3.
         default:
            return d3.a(
               (d3)this.target
            );
      }
   }
}
