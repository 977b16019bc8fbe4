/*
 * Passes a successful app launch on to the caller. On any error it retries the launch on the same
 * WebOSTVService, with the app info's id replaced by the input manager app id.
 */
package remote;

import com.connectsdk.service.WebOSTVService;

import app.listener.AppLaunchListener;
import app.net.request.ServiceError;
import app.task.impl.SessionInfo;

public final class InputManagerLaunchCallback implements AppLaunchListener {
   public final WebOSTVService service;
   public final AppLaunchListener callback;
   public final InputPickerInfo appInfo;

   public InputManagerLaunchCallback(WebOSTVService service, AppLaunchListener callback, InputPickerInfo appInfo) {
      this.service = service;
      this.callback = callback;
      this.appInfo = appInfo;
   }

   @Override
   public final void onError(ServiceError error) {
      this.appInfo.original = "com.webos.app.inputmgr";
      // The retry reports to the same callback with no params, so the caller sees only the retry's
      // outcome, not the first error.
      this.service.launchAppWithInfo(this.appInfo, null, this.callback);
   }

   @Override
   public final void onSuccess(Object result) {
      this.callback.onSuccess((SessionInfo) result);
   }
}
