package remote;

import kotlin.Lazy;
import app.net.request.ServiceError;
import app.roku.RokuMediaPlayStatus;
import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Modes 0 and 1 read the duration or position of a RokuMediaPlayStatus payload and hand it to the
 * listener, or the failure to read it. Any other mode initializes the payload as a Lazy.
 */
public final class ErrorRunnable implements Runnable {
   public final int mode;
   public final Object payload;
   public final ResponseListener listener;

   public ErrorRunnable(Object payload, ResponseListener listener, int mode) {
      this.mode = mode;
      this.payload = payload;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            Object payload = this.payload;
            try {
               listener.onSuccess(Long.valueOf(((RokuMediaPlayStatus) payload).duration));
            } catch (Exception e) {
               e.getMessage();
               listener.onError(new ServiceError(e.getMessage()));
            }
            return;
         }
         case 1: {
            Object payload = this.payload;
            try {
               listener.onSuccess(Long.valueOf(((RokuMediaPlayStatus) payload).position));
            } catch (Exception e) {
               e.getMessage();
               listener.onError(new ServiceError(e.getMessage()));
            }
            return;
         }
         default:
            // The payload must be a Lazy here, or the cast throws ClassCastException.
            ((Lazy) this.payload).getValue();
            return;
      }
   }
}
