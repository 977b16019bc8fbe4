/*
 * Forwards a response to another listener through Util's posting helpers. Errors are posted the
 * same way in every mode. On success, mode 0 posts the result as is, while other modes first cast
 * it to JSONObject, so a non-JSON result throws ClassCastException there.
 */
package remote;

import org.json.JSONObject;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.core.Util;
import app.net.request.ServiceError;

public final class ResultCallback implements ResponseListener {
   public final int mode;
   public final ResponseListener callback;

   public ResultCallback(int mode, ResponseListener callback) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onError(ServiceError error) {
      switch (this.mode) {
      case 0:
         Util.postError(this.callback, error);
         return;
      default:
         Util.postError(this.callback, error);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.mode) {
      case 0:
         Util.postSuccess(this.callback, result);
         return;
      default:
         JSONObject json = (JSONObject) result;
         Util.postSuccess(this.callback, json);
      }
   }
}
