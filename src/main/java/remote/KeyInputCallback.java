/*
 * Sends one key press to a Netcast TV after an earlier request has succeeded. It waits 150 ms,
 * then sends the key's UDAP command in a new Request2 that reports to the same callback.
 */
package remote;

import com.connectsdk.service.NetcastTVService;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.core.Util;
import app.net.request.Request2;
import app.net.request.ServiceError;

public final class KeyInputCallback implements ResponseListener {
   public final NetcastTVService service;
   public final int keyCode;
   public final ResponseListener callback;

   public KeyInputCallback(NetcastTVService service, int keyCode, ResponseListener callback) {
      this.service = service;
      this.keyCode = keyCode;
      this.callback = callback;
   }

   @Override
   public final void onError(ServiceError error) {
      Util.postError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      try {
         // The pause blocks whichever thread delivers onSuccess. An interrupt only cuts the wait
         // short, and the key is still sent.
         Thread.sleep(150L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      NetcastTVService service = this.service;
      String url = service.getUDAPRequestURL("/udap/api/command");
      String message = service.getHttpMessageForHandleKeyInput(this.keyCode);
      (new Request2(service, url, message, this.callback)).execute();
   }
}
