/*
 * Turns a successful response from a NetcastTVService request into a LaunchSession for the stored
 * app and posts it to the app launch listener. Errors are posted on unchanged.
 */
package remote;

import com.connectsdk.service.NetcastTVService;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.capability.Launcher.AppLaunchListener;
import com.connectsdk.core.Util;
import app.net.request.ServiceError;
import com.connectsdk.service.sessions.LaunchSession;

public final class DeviceSessionCallback implements ResponseListener {
   public final NetcastTVService service;
   public final String appId;
   public final String name;
   public final AppLaunchListener listener;

   public DeviceSessionCallback(NetcastTVService service, String appId, String name, AppLaunchListener listener) {
      this.service = service;
      this.appId = appId;
      this.name = name;
      this.listener = listener;
   }

   @Override
   public final void onError(ServiceError error) {
      Util.postError(this.listener, error);
   }

   @Override
   public final void onSuccess(Object result) {
      // The response body is ignored, and the session is built only from the stored id, name and
      // service.
      LaunchSession session = LaunchSession.fromAppId(this.appId);
      session.appName = this.name;
      session.service = this.service;
      session.sessionType = 2;
      Util.postSuccess(this.listener, session);
   }
}
