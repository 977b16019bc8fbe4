package remote;

import app.listener.TaskCompleter;
import app.model.ResponseData;
import app.net.request.ServiceError;
import app.task.impl.RequestSource;
import app.task.impl.SuccessListener;

/**
 * Plays mediaInfo on the RequestSource it receives; errors go to callback directly, without
 * posting.
 */
public final class PlayMediaCallback implements SuccessListener {
   public final TaskCompleter callback;
   public final ResponseData mediaInfo;
   public final boolean autoplay;

   public PlayMediaCallback(ResponseData mediaInfo, boolean autoplay, TaskCompleter callback) {
      this.callback = callback;
      this.mediaInfo = mediaInfo;
      this.autoplay = autoplay;
   }

   @Override
   public final void onError(ServiceError error) {
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess(Object result) {
      ((RequestSource) result).playMedia(this.mediaInfo, this.autoplay, this.callback);
   }
}
