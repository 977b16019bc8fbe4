/*
 * Forwards a media request once a MediaPlayer is available. The same LaunchListener receives
 * either the failure to get the player or, through playMedia, the playback launch outcome, with
 * autoplay passed through unchanged.
 */
package remote;

import com.connectsdk.service.capability.MediaPlayer.LaunchListener;
import app.model.ResponseData;
import app.net.request.ServiceError;
import com.connectsdk.service.capability.MediaPlayer;
import remote.ResponseCallback;

/**
 * Plays mediaInfo on the MediaPlayer it receives; errors go to callback directly, without
 * posting.
 */
public final class PlayMediaCallback implements ResponseCallback {
   public final LaunchListener callback;
   public final ResponseData mediaInfo;
   public final boolean autoplay;

   public PlayMediaCallback(ResponseData mediaInfo, boolean autoplay, LaunchListener callback) {
      this.callback = callback;
      this.mediaInfo = mediaInfo;
      this.autoplay = autoplay;
   }

   @Override
   public final void onError(ServiceError error) {
      // callback is called without a null check, so it must be set.
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess(Object result) {
      ((MediaPlayer) result).playMedia(this.mediaInfo, this.autoplay, this.callback);
   }
}
