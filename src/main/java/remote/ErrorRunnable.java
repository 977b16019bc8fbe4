package remote;

import kotlin.Lazy;
import app.net.request.ServiceError;
import app.roku.RokuMediaPlayStatus;

/**
 * Modes 0 and 1 read the duration or position of a RokuMediaPlayStatus payload. Any other mode
 * initializes the payload as a Lazy.
 */
public final class ErrorRunnable implements Runnable {
   public final int mode;
   public final Object payload;

   public ErrorRunnable(Object payload, int mode) {
      this.mode = mode;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            Object payload = this.payload;
            try {
               Long.valueOf(((RokuMediaPlayStatus) payload).duration);
               throw null;
            } catch (Exception e) {
               e.getMessage();
               new ServiceError(e.getMessage());
               throw null;
            }
         }
         case 1: {
            Object payload = this.payload;
            try {
               Long.valueOf(((RokuMediaPlayStatus) payload).position);
               throw null;
            } catch (Exception e) {
               e.getMessage();
               new ServiceError(e.getMessage());
               throw null;
            }
         }
         default:
            // The payload must be a Lazy here, or the cast throws ClassCastException.
            ((Lazy) this.payload).getValue();
            return;
      }
   }
}
