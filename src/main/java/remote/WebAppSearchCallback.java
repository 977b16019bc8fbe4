/*
 * Joins a running web app or launches it. Given the app info for what is running, it checks
 * whether that id contains appId. If so, it builds a SessionInfo for appId with session type 5 and
 * posts the service's web app session for it. Otherwise, the service launches the web app with
 * params and reports to the same callback.
 */
package remote;

import com.connectsdk.service.WebOSTVService;

import org.json.JSONObject;

import app.listener.AppInfoListener;
import com.connectsdk.core.Util;
import app.model.TextValue;
import app.net.request.ServiceError;
import app.task.impl.SessionInfo;
import app.task.impl.SuccessListener;

public final class WebAppSearchCallback implements AppInfoListener {
   public final WebOSTVService service;
   public final SuccessListener callback;
   public final String appId;
   public final JSONObject params;

   public WebAppSearchCallback(WebOSTVService service, SuccessListener callback, String appId, JSONObject params) {
      this.service = service;
      this.callback = callback;
      this.appId = appId;
      this.params = params;
   }

   @Override
   public final void onError(ServiceError error) {
      Util.postError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      String runningId = ((TextValue) result).original;
      String appId = this.appId;
      // This is a substring test, so an appId that is part of a longer running id also matches.
      // Example: appId "tv.app" is found in "tv.app.beta".
      int index = runningId.indexOf(appId);
      SuccessListener callback = this.callback;
      WebOSTVService service = this.service;
      if (index != -1) {
         SessionInfo session = SessionInfo.fromAppId(appId);
         session.sessionType = 5;
         session.service = service;
         Util.postSuccess(callback, service.webAppSessionForLaunchSession(session));
      } else {
         service.launchWebApp(appId, this.params, callback);
      }
   }
}
