/*
 * Picks one app out of an app list by its id and reports it to an AppInfoListener through Util's
 * posting helpers.
 */
package remote;

import java.util.Iterator;
import java.util.List;

import app.listener.AppInfoListener;
import app.listener.AppListListener;
import com.connectsdk.core.Util;
import app.model.TextValue;
import app.net.request.ServiceError;

public final class AppByIdCallback implements AppListListener {
   public final AppInfoListener callback;
   public final String appId;

   public AppByIdCallback(String appId, AppInfoListener callback) {
      this.callback = callback;
      this.appId = appId;
   }

   @Override
   public final void onError(ServiceError error) {
      Util.postError(this.callback, error);
   }

   @Override
   public final void onSuccess(Object result) {
      // Walks the list in order and stops at the first entry whose trimmed text equals appId,
      // ignoring case. If the list runs out first, even when it is empty, an error is posted
      // instead. Example: with appId "netflix" and entries "YouTube", "Netflix", the second entry
      // is posted.
      Iterator iterator = ((List) result).iterator();

      TextValue appInfo;
      do {
         if (!iterator.hasNext()) {
            Util.postError(this.callback, new ServiceError("Unable to find the App with id", null));
            return;
         }

         appInfo = (TextValue) iterator.next();
      } while (!appInfo.trimmed.equalsIgnoreCase(this.appId));

      Util.postSuccess(this.callback, appInfo);
   }
}
