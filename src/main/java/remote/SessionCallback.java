/*
 * Lets a request's completion stand for a MediaPlayer that is already in hand, so the caller's
 * ResponseCallback gets that player once the request succeeds.
 */
package remote;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.core.Util;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.MediaPlayer;
import remote.ResponseCallback;

/**
 * Discards the response and posts the stored MediaPlayer to callback on success; errors are
 * posted unchanged.
 */
public final class SessionCallback implements ResponseListener {
   public final int mode;
   public final ResponseCallback callback;
   public final MediaPlayer result;

   public SessionCallback(ResponseCallback callback, MediaPlayer result, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public final void onError(ServiceError error) {
      // Both outcomes go through Util's posting helpers rather than calling the callback directly.
      Util.postError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object response) {
      Util.postSuccess(this.callback, this.result);
   }
}
