/*
 * Sends a text string to the Roku at the client's host, as a Runnable off the caller's thread.
 * Mode 0 wraps the text as the path of a KeyEventRequest, and other modes hand it to
 * FileUtils.sendText. Errors are caught and dropped.
 */
package app.roku;

import app.api.KeyEventRequest;

import app.firetv.FileUtils;

import app.billing.TaggedHolder;

import java.io.IOException;

public final class RokuStringTask implements Runnable {
    public final int $groupId;
    public final RokuClient client;
   public final String text;

   @Override
   public final void run() {
      switch ($groupId) {
         case 0: {
            String value = text;
            RokuClient target = client;

            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
               // As in RokuMediaTask, the constructor takes a number, here 3, and the text is set
               // afterwards as path.
               KeyEventRequest request = new KeyEventRequest(baseUrl, 3);
               request.path = value;
                 new TaggedHolder(request, null, false, 17).sendRequest();
            } catch (Exception e) {
               e.getMessage();
            }

            return;
         }
         default: {
             String value = text;
             RokuClient target = client;

            try {
               String baseUrl = RokuClient.buildBaseUrl((String) target.host);
               // sendText may block: it declares InterruptedException as well as IOException.
               FileUtils.sendText(baseUrl, value);
            } catch (InterruptedException | IOException e) {
               e.getMessage();
            }
         }
      }

   }

    public RokuStringTask(RokuClient client, String text, int groupId) {
        this.$groupId = groupId;
        this.client = client;
        this.text = text;
    }
}
