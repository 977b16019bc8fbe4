/*
 * Runs one remote command in the background through a TaggedHolder's sendRequest and wraps the
 * response in a TaskResult. doInBackground chooses how to unwrap the response data from the
 * command. onPostExecute then routes the result on the main thread: an error goes to onError and
 * non-null data goes to onSuccess.
 */
package app.tv;

import app.billing.TaggedHolder;
import app.callback.ResultCallback;
import device.RokuDeviceInfo;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class QueryTask extends AsyncTask {
   public final TaggedHolder client;
   public final ResultCallback callback;

   public QueryTask(TaggedHolder client, ResultCallback callback) {
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final void onPreExecute() {
   }

   @Override
   public final Object doInBackground(Object[] params) {
      RemoteCommand[] commands = (RemoteCommand[])params;
      TaskResult result = null;
      // Only the first command is used; a cancelled task or an empty or null array returns null,
      // which onPostExecute ignores.
      if (!this.isCancelled() && commands != null && commands.length > 0) {
         RemoteCommand command = commands[0];

         try {
            if (command.equals(RemoteCommand.query_apps)) {
               result = new TaskResult((List)this.client.sendRequest().data);
               return result;
            }

            if (command.equals(RemoteCommand.query_device_info)) {
               result = new TaskResult((RokuDeviceInfo)this.client.sendRequest().data);
               return result;
            }

            if (command.equals(RemoteCommand.query_icon)) {
               ByteArrayOutputStream stream = (ByteArrayOutputStream)this.client.sendRequest().data;
               result = new TaskResult(stream.toByteArray());
               return result;
            }

            // Commands other than the three queries, such as launch, keypress or search, only send
            // the request; the result stays null, so no callback fires.
            this.client.sendRequest();
         } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a cast mismatch on the response data, becomes a TaskResult
            // that has only error set.
            result = new TaskResult();
            result.error = e;
            return result;
         }
      }

      return result;
   }

   @Override
   public final void onPostExecute(Object value) {
      TaskResult result = (TaskResult)value;
      if (result != null && this.callback != null) {
         if (result.error != null) {
            this.callback.onError();
         } else if (result.data != null) {
            this.callback.onSuccess(result);
         }
      }

   }

   @Override
   public final void onCancelled(Object value) {
   }
}
