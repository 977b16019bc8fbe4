package remote;

import app.listener.TaskCompleter;
import app.net.request.ServiceError;
import app.task.impl.RequestSource;
import app.task.impl.SuccessListener;

/**
 * Once a RequestSource is obtained, asks it to display the image with the stored details.
 */
public final class DisplayImageCallback implements SuccessListener {
   public final TaskCompleter callback;
   public final String url;
   public final String mimeType;
   public final String title;
   public final String iconUrl;
   public final String caption;

   public DisplayImageCallback(String url, String mimeType, String title, String iconUrl, String caption, TaskCompleter callback) {
      this.callback = callback;
      this.url = url;
      this.mimeType = mimeType;
      this.title = title;
      this.iconUrl = iconUrl;
      this.caption = caption;
   }

   @Override
   public final void onError(ServiceError error) {
      // Calls the task callback directly on the current thread, without posting.
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess(Object result) {
      ((RequestSource) result).displayImage(this.url, this.mimeType, this.title, this.iconUrl, this.caption, this.callback);
   }
}
