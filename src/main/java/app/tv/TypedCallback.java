/*
 * Result callback whose behaviour is chosen by type: 0 handles an app list for a view updater, and
 * any other value handles device info for an address string. The device info branch calls
 * RemoteSession.launchApp, so a successful device query is followed by an app query over HTTP.
 */
package app.tv;

import app.callback.ResultCallback;
import device.RokuDeviceInfo;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuViewUpdater;

import java.util.List;

public final class TypedCallback extends ResultCallback {
   public final int type;
   public final Object target;

   public TypedCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onSuccess(TaskResult result) {
      switch (this.type) {
         case 0:
            List apps = (List)result.data;
            // The shared final list is refilled in place rather than replaced, so every holder of
            // the reference sees the new apps.
            RemoteSession.cachedApps.clear();
            RemoteSession.cachedApps.addAll(apps);
            if (this.target != null) {
               RokuViewUpdater updater = (RokuViewUpdater)this.target;
               updater.updateChannelList(true);
            }
            break;
         default:
            // Storing the device switches RemoteSession to the HTTP path; the follow-up app query
            // passes a null updater, so only cachedApps is refreshed.
            RemoteSession.currentDevice = (RokuDeviceInfo)result.data;
            if (RemoteSession.hasDevice()) {
               RemoteSession.launchApp((String)this.target, (RokuViewUpdater)null);
            }
      }

   }

   @Override
   public final void onError() {
      switch (this.type) {
         case 0:
            // Only type 0 reacts to errors, and it passes false to tell the updater the channel
            // list did not load.
            RokuViewUpdater updater = (RokuViewUpdater)this.target;
            if (updater != null) {
               updater.updateChannelList(false);
            }
         default:
      }
   }

   private void reset() {
   }
}
