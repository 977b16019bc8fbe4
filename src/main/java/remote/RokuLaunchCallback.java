/*
 * Finds a streaming app in an app list and launches it on the Roku service with a content id. Mode
 * 0 looks for trimmed text equal to "Netflix", ignoring case, and passes mediaType movie plus the
 * content id when that id is non-empty. Any other mode looks for trimmed text containing "Hulu",
 * case-sensitive, and always puts the content id. Only the first match is launched, and when
 * nothing matches the listener is not called.
 */
package remote;

import com.connectsdk.service.RokuService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.AppLaunchListener;
import app.listener.AppListListener;
import com.connectsdk.core.Util;
import app.model.TextValue;
import app.net.request.ServiceError;

public final class RokuLaunchCallback implements AppListListener {
   public final int mode;
   public final RokuService service;
   public final String contentId;
   public final AppLaunchListener listener;

   public RokuLaunchCallback(RokuService service, String contentId, AppLaunchListener listener, int mode) {
      this.mode = mode;
      this.service = service;
      this.contentId = contentId;
      this.listener = listener;
   }

   @Override
   public final void onError(ServiceError error) {
      switch (this.mode) {
      case 0:
         Util.postError(this.listener, error);
         return;
      default:
         Util.postError(this.listener, error);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.mode) {
      case 0:
         for (TextValue appInfo : (List<TextValue>) result) {
            if (!appInfo.trimmed.equalsIgnoreCase("Netflix")) {
               continue;
            }
            JSONObject params = new JSONObject();
            try {
               params.put("mediaType", "movie");
               String contentId = this.contentId;
               // Example: a null or empty contentId leaves only mediaType in params.
               if (contentId != null && contentId.length() > 0) {
                  params.put("contentId", contentId);
               }
            } catch (JSONException e) {
               // A JSONException only loses params entries; the launch below still happens with
               // whatever was put.
               e.printStackTrace();
            }
            this.service.launchAppWithInfo(appInfo, params, this.listener);
            break;
         }
         return;
      default:
         for (TextValue appInfo : (List<TextValue>) result) {
            if (!appInfo.trimmed.contains("Hulu")) {
               continue;
            }
            JSONObject params = new JSONObject();
            try {
               // org.json's put with a null value removes the key, so a null contentId leaves
               // params empty.
               params.put("contentId", this.contentId);
            } catch (JSONException e) {
               e.printStackTrace();
            }
            this.service.launchAppWithInfo(appInfo, params, this.listener);
            break;
         }
         return;
      }
   }
}
