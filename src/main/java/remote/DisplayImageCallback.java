/*
 * Connects a request for a MediaPlayer to an image display. The same LaunchListener receives
 * either the failure to get the player or, through displayImage, the outcome of the display
 * itself.
 */
package remote;

import com.connectsdk.service.capability.MediaPlayer.LaunchListener;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.MediaPlayer;
import remote.ResponseCallback;

/**
 * Once a MediaPlayer is obtained, asks it to display the image with the stored details.
 */
public final class DisplayImageCallback implements ResponseCallback {
   public final LaunchListener callback;
   public final String url;
   public final String mimeType;
   public final String title;
   public final String iconUrl;
   public final String caption;

   public DisplayImageCallback(String url, String mimeType, String title, String iconUrl, String caption, LaunchListener callback) {
      this.callback = callback;
      this.url = url;
      this.mimeType = mimeType;
      this.title = title;
      this.iconUrl = iconUrl;
      this.caption = caption;
   }

   @Override
   public final void onError(ServiceError error) {
      // Errors go straight to callback on the delivering thread, not through Util's posting
      // helpers.
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess(Object result) {
      ((MediaPlayer) result).displayImage(this.url, this.mimeType, this.title, this.iconUrl, this.caption, this.callback);
   }
}
