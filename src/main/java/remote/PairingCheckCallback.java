/*
 * Checks a WebOS JSON response for a pairingType key. When the key is present, the service is told
 * that pairing is required and the callback is not called; otherwise the JSON goes to the
 * callback.
 */
package remote;

import com.connectsdk.service.WebOSTVService;

import org.json.JSONObject;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.core.Util;
import app.net.request.ServiceError;

public final class PairingCheckCallback implements ResponseListener {
   public final int mode;
   public final WebOSTVService service;
   public final ResponseListener callback;

   public PairingCheckCallback(WebOSTVService service, ResponseListener callback, int mode) {
      this.mode = mode;
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final void onError(ServiceError error) {
      // Errors are posted through Util, while the success path below calls the callback directly
      // on the delivering thread.
      Util.postError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      if (((JSONObject) result).has("pairingType")) {
         this.service.notifyPairingRequired();
      } else {
         ResponseListener callback = this.callback;
         // On success a null callback is simply skipped.
         if (callback != null) {
            callback.onSuccess(result);
         }
      }
   }
}
