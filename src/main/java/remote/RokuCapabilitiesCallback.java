/*
 * Handles a list of installed apps in one of two ways, chosen by mode. Mode 0 matches the apps
 * against RokuService's registered app names, turns the matches into launcher capability strings
 * and adds them to the RokuService target. Any other mode appends the whole list to RemoteHolder's
 * shared app list and then signals the LoadCallback target.
 */
package remote;

import com.connectsdk.service.RokuService;

import java.util.ArrayList;
import java.util.List;

import imageload.LoadCallback;
import app.holder.RemoteHolder;
import app.listener.AppListListener;
import app.model.TextValue;
import app.net.request.ServiceError;

public final class RokuCapabilitiesCallback implements AppListListener {
   public final int mode;
   /**
    * The type of target depends on mode: RokuService for mode 0 and LoadCallback otherwise. A
    * mismatch throws ClassCastException in onSuccess.
    */
   public final Object target;

   public RokuCapabilitiesCallback(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   private final void onListError(ServiceError error) {
   }

   private final void onLoadError(ServiceError error) {
   }

   @Override
   public final void onError(ServiceError error) {
      int mode = this.mode;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.mode) {
         case 0: {
            List apps = (List) result;
            ArrayList capabilities = new ArrayList<>();
            // The match is a case-sensitive substring test on each app's trimmed text. Example:
            // registered name "Netflix" and an app "Netflix Kids" add "Launcher.Netflix" and
            // "Launcher.Netflix.Params". Two matching apps add that pair twice.
            for (String registeredApp : RokuService.registeredApps) {
               for (TextValue appInfo : (List<TextValue>) apps) {
                  if (appInfo.trimmed.contains(registeredApp)) {
                     capabilities.add("Launcher." + registeredApp);
                     capabilities.add("Launcher." + registeredApp + ".Params");
                  }
               }
            }
            ((RokuService) this.target).addCapabilities(capabilities);
            return;
         }
         default: {
            List apps = (List) result;
            RemoteHolder.apps.addAll(apps);
            ((LoadCallback) this.target).onSuccess();
            return;
         }
      }
   }
}
